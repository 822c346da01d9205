/*
 * Contract for sending an OTP from a forgot-password request, given the caller's Locale.
 */
package com.alnerix.apioncms.services.thinh;

import com.alnerix.apioncms.dto.request.thinh.ForgotPasswordThinhRequestDTO;

import java.util.Locale;

public interface EmailThinhService {

    void sendOTP(ForgotPasswordThinhRequestDTO forgotPasswordThinhRequestDTO, Locale locale);
}
