/*
 * Serves login, forgot-password and change-password requests under the auth base path. Login goes
 * to the auth service, OTP mailing to the email service and the password change to the account
 * service. Each handler returns code 200 with a localized message once its service call returns.
 * Login is the only one that puts data in the envelope, and it uses the "login.success" key
 * instead of "transaction.success".
 */
package com.alnerix.apioncms.controller.thinh;

import com.alnerix.apioncms.constant.UrlConst;
import com.alnerix.apioncms.dto.request.first.ChangePasswordRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.ForgotPasswordThinhRequestDTO;
import com.alnerix.apioncms.dto.request.thinh.LoginThinhRequestDTO;
import com.alnerix.apioncms.dto.response.BaseResponseDTO;
import com.alnerix.apioncms.dto.response.thinh.LoginThinhResponseDTO;
import com.alnerix.apioncms.enums.StatusEnum;
import com.alnerix.apioncms.services.thinh.AccountThinhService;
import com.alnerix.apioncms.services.thinh.AuthThinhService;
import com.alnerix.apioncms.services.thinh.EmailThinhService;

import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Valid;

import java.util.Locale;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/v1/auth-thinh")
@Slf4j
@RequiredArgsConstructor
public class AuthThinhController {

    private final EmailThinhService emailThinhService;
    private final AuthThinhService authThinhService;
    private final MessageSource messageSource;
    private final AccountThinhService accountThinhService;

    /**
     * The raw servlet response is handed to the service along with the credentials, so the service
     * can write to the HTTP reply itself besides returning the body data. The service runs while
     * the builder chain is evaluated, before build().
     */
    @PostMapping("/login-thinh")
    public BaseResponseDTO<LoginThinhResponseDTO> login(
            @RequestBody @Valid LoginThinhRequestDTO requestDTO, Locale locale, HttpServletResponse response
    ) {

        return BaseResponseDTO.<LoginThinhResponseDTO>builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .data(authThinhService.login(requestDTO,response))
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("login.success", null, locale))
                .build();
    }

    /**
     * Mails a 6-digit OTP to the account's email and keeps it in Redis for 300 seconds.
     */
    @PostMapping(UrlConst.FORGOT_PASSWORD)
    public BaseResponseDTO<Object> forgotPassword(
            @RequestBody @Valid ForgotPasswordThinhRequestDTO requestDTO, Locale locale
    ) {
        // The body has already passed @Valid. Success is reported as soon as sendOTP returns
        // without throwing.
        emailThinhService.sendOTP(requestDTO, locale);
        return BaseResponseDTO.builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }

    /**
     * Takes the ChangePasswordRequestDTO from the first package. Unlike the account controller's
     * password change, the locale is not passed to the service and only localizes the reply
     * message.
     */
    @PostMapping(UrlConst.CHANGE_PASSWORD)
    public BaseResponseDTO<Object> changePassword(
            @RequestBody @Valid ChangePasswordRequestDTO requestDTO, Locale locale
    ) {
        accountThinhService.changePasswordThinh(requestDTO);
        return BaseResponseDTO.builder()
                .isSuccess(StatusEnum.SUCCESS.getStatus())
                .code(HttpStatus.OK.value())
                .message(messageSource.getMessage("transaction.success", null, locale))
                .build();
    }
}
