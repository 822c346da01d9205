/*
 * Carries an email and an OTP for confirmation. The email must be a non-blank valid address and
 * the OTP exactly six characters, and failures are reported under the given message keys.
 */
package com.alnerix.apioncms.dto.request.first;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.validator.constraints.Length;

@Getter
@Setter
public class ConfirmOTPRequestDTO {

    @Email(message = "field.not.valid")
    @NotBlank(message = "field.required")
    private String email;
    @NotBlank(message = "field.required")
    @Length(message = "length.not.valid", min = 6, max = 6)
    private String otp;
}
