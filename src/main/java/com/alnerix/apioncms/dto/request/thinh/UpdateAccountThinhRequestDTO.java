/*
 * Update input with id and roleId required and everything else optional; it holds no email, phone
 * number or password, and uses @NotNull because both required fields are numbers.
 */
package com.alnerix.apioncms.dto.request.thinh;

import jakarta.validation.constraints.NotNull;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateAccountThinhRequestDTO {

    @NotNull(message = "field.required")
    private Long id;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private Date dob;
    @NotNull(message = "field.required")
    private Long roleId;
    private String address;
    private String city;
    private String state;
}
