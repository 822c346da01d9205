package com.alnerix.apioncms.dto.response.thinh;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * dob is text in the pattern dd-MM-yyyy HH:mm:ss; role is the role's name.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AccountThinhResponseDTO {

    private Long id;
    private String email;
    private String phoneNumber;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private String dob;
    private String address;
    private String city;
    private String state;
    private String role;
}
