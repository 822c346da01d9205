package com.alnerix.apioncms.dto.request.thinh;

import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * username is the account's email or phone number.
 */
@Getter
@Setter
public class LoginThinhRequestDTO {

    @NotBlank(message = "field.required")
    private String username;
    @NotBlank(message = "field.required")
    private String password;
}
