/*
 * Creation input: email, phone number, password and roleId are required and the rest are optional;
 * roleId is text here, though the entity stores a Long.
 */
package com.alnerix.apioncms.dto.request.thinh;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreateAccountThinhRequestDTO {

    @Email(message = "field.not.valid")
    @NotBlank(message = "field.required")
    private String email;
    @NotBlank(message = "field.required")
    private String phoneNumber;
    @NotBlank(message = "field.required")
    private String password;
    private String accessToken;
    private String firstName;
    private String lastName;
    private String avatar;
    private Date dob;
    @NotBlank(message = "field.required")
    private String roleId;
    private String address;
    private String city;
    private String state;
}
