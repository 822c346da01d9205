/*
 * Both fields must be non-blank; accountId is text, so callers send the numeric id as a quoted
 * JSON string.
 */
package com.alnerix.apioncms.dto.request.thinh;

import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChangePasswordForAccountThinhRequestDTO {

    @NotBlank(message = "field.required")
    private String accountId;
    @NotBlank(message = "field.required")
    private String newPassword;
}
