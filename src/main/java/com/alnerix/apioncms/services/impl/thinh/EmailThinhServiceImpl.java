/*
 * Sends a password-reset OTP by email. sendOTP finds the account by email, generates a six-digit
 * code and stores it in Redis under a key built from the email. It then fills the localized
 * subject and body templates and mails the result as HTML from the configured spring.mail.username
 * address.
 */
package com.alnerix.apioncms.services.impl.thinh;

import com.alnerix.apioncms.dto.request.thinh.ForgotPasswordThinhRequestDTO;
import com.alnerix.apioncms.entities.thinh.WebKhAccountThinhEntity;
import com.alnerix.apioncms.exception.ResourceNotFoundException;
import com.alnerix.apioncms.repository.thinh.AccountThinhRepository;
import com.alnerix.apioncms.services.thinh.EmailThinhService;
import com.alnerix.apioncms.utils.RedisService;

import jakarta.mail.MessagingException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.security.SecureRandom;
import java.util.Locale;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class EmailThinhServiceImpl implements EmailThinhService {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private final JavaMailSender mailSender;
    private final AccountThinhRepository accountThinhRepository;
    private final MessageSource messageSource;
    /**
     * Not final, so it is injected into the field after construction rather than through the
     * Lombok constructor.
     */
    @Value("${spring.mail.username}")
    private String fromAddress;
    private final RedisService redisService;

    @Override
    @SneakyThrows
    public void sendOTP(ForgotPasswordThinhRequestDTO forgotPasswordThinhRequestDTO, Locale locale) {
        WebKhAccountThinhEntity accountThinh = accountThinhRepository.findByEmail(forgotPasswordThinhRequestDTO.getEmail())
                .orElseThrow(() -> new ResourceNotFoundException("account.not.found"));

        String otp = generateOTPAndSaveToRedis(accountThinh.getEmail());

        String subject = messageSource.getMessage("email.forgot-password.subject", null, locale);
        // The localized body must contain the literal placeholders USERNAME and OTP_CODE; every
        // occurrence is replaced with the email and the code.
        String content = messageSource.getMessage("email.forgot-password.content", null, locale)
                .replace("USERNAME", accountThinh.getEmail())
                .replace("OTP_CODE", otp);

        sendEmail(accountThinh.getEmail(), subject, content);
    }

    private String generateOTPAndSaveToRedis(String email) {
        // generate OTP
        int randomNumber = SECURE_RANDOM.nextInt(1000000);
        // nextInt(1000000) yields 0 to 999999, and %06d pads the result, so 4217 becomes "004217".
        String otp = String.format("%06d", randomNumber);

        // set key OTP to redis
        String key = "EAT_".concat(email);
        // Every request for the same email writes the same EAT_ key with the new code, passing
        // 300L as the last argument.
        redisService.setPrefix(key, otp, 300L);

        return otp;
    }

    private void sendEmail(String sendTo, String subject, String content) throws MessagingException {
        MimeMessage message = mailSender.createMimeMessage();

        // Only message-building errors are caught and rethrown with a message key, which drops the
        // original cause; failures inside mailSender.send surface as Spring's unchecked
        // MailException instead.
        try {
            message.setFrom(new InternetAddress(fromAddress));
            message.setRecipients(MimeMessage.RecipientType.TO, sendTo);
            message.setSubject(subject);
            message.setContent(content, "text/html; charset=utf-8");
            mailSender.send(message);
        } catch (MessagingException e) {
            throw new MessagingException("send.email.exception");
        }
    }

}
