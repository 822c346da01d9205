/*
 * Holds one email that must be non-blank and well formed, and each constraint gives its own
 * message key.
 */
package com.alnerix.apioncms.dto.request.thinh;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ForgotPasswordThinhRequestDTO {

    @Email(message = "field.not.valid")
    @NotBlank(message = "field.required")
    private String email;
}
