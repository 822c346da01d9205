/*
 * Account view for the first schema: dates travel as text, the role is text passed to
 * AccountMapper.entityToDto alongside the entity, and no password is included.
 */
package com.alnerix.apioncms.dto.response.first;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AccountResponseDTO {

    private Long id;
    private String email;
    private String phoneNumber;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private String dob;
    private String createdDate;
    private String address;
    private String city;
    private String state;
    private String role;
}
