/*
 * Carries an email and the new password twice; only newPassword is validated, so email and
 * confirmNewPassword may arrive null or blank.
 */
package com.alnerix.apioncms.dto.request.first;

import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * newPassword must equal confirmNewPassword.
 */
@Getter
@Setter
public class ChangePasswordRequestDTO {

    private String email;
    @NotBlank(message = "field.required")
    private String newPassword;
    private String confirmNewPassword;
}
