/*
 * Drives the password recovery endpoints end to end through MockMvc in a full Spring context, with
 * GreenMail catching outgoing SMTP mail and Redis read directly to check the stored code. Each
 * test first creates a fresh account through createAccountAnd, then posts to the endpoint under
 * test. The login helper then confirms which password the account accepts. The random tag makes
 * each test's email and phone distinct, so accounts and Redis keys from earlier runs do not clash.
 */
package com.alnerix.apioncms.controller.thinh;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * EmailThinhServiceImpl sends to the configured localhost:3025, where GreenMail listens during each test.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class PasswordRecoveryThinhTest {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * Eight characters of a random UUID, used in the email and also sent as the phone number in
     * createAccountAnd, so each test instance registers a unique phone as well.
     */
    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    private final String email = "otp-" + tag + "@example.com";

    private ResultActions postJson(String url, String json) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Account creation must answer 200 before the second request is sent, so every test starts
     * from an account with password old1 and roleId 2, and a setup failure shows up here rather
     * than in the endpoint's assertions.
     */
    private ResultActions createAccountAnd(String url, String json) throws Exception {
        postJson("/api/v1/account/thinh/create", """
                {"email":"%s","phoneNumber":"%s","password":"old1","roleId":"2"}
                """.formatted(email, tag)).andExpect(status().isOk());
        return postJson(url, json);
    }

    private ResultActions login(String password) throws Exception {
        return postJson("/api/v1/auth-thinh/login-thinh", """
                {"username":"%s","password":"%s"}
                """.formatted(email, password));
    }

    @Test
    void forgotPasswordMailsTheOtpThatRedisKeepsForAtMost300Seconds() throws Exception {
        createAccountAnd("/api/v1/auth-thinh/forgot-password", "{\"email\":\"" + email + "\"}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.message").value("Transaction successful"));

        // The reset code is read straight from Redis under EAT_ plus the email, and this value is
        // what the mail body must contain.
        String otp = redisTemplate.opsForValue().get("EAT_" + email);
        assertThat(otp).matches("\\d{6}");
        // The expiry must be positive and no more than 300 seconds, so a key stored without a TTL,
        // which Redis reports as -1, fails the lower bound.
        assertThat(redisTemplate.getExpire("EAT_" + email)).isBetween(1L, 300L);
        assertThat(greenMail.waitForIncomingEmail(5000, 1)).isTrue();
        // Taking the first received message relies on this test's GreenMail instance having only
        // this mail, for which waitForIncomingEmail waited up to five seconds.
        MimeMessage mail = greenMail.getReceivedMessages()[0];
        assertThat(mail.getAllRecipients()[0].toString()).isEqualTo(email);
        assertThat(mail.getSubject()).isEqualTo("Your password reset code");
        // The body must carry the code and the address, and no OTP_CODE text may remain, so the
        // template placeholder has been replaced.
        assertThat(GreenMailUtil.getBody(mail)).contains(otp).contains(email).doesNotContain("OTP_CODE");

        // Prefixing x gives an address with no account, which must answer 404 with Account not
        // found.
        postJson("/api/v1/auth-thinh/forgot-password", "{\"email\":\"x" + email + "\"}")
                .andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").value("Account not found"));
    }

    @Test
    void changePasswordThenLoginWithTheNewOneOnly() throws Exception {
        createAccountAnd("/api/v1/auth-thinh/changePassword", """
                {"email":"%s","newPassword":"new1","confirmNewPassword":"new1"}
                """.formatted(email)).andExpect(status().isOk());

        login("new1").andExpect(status().isOk());
        // The old password must now get 401, showing that the stored password was replaced.
        login("old1").andExpect(status().isUnauthorized());
    }

    @Test
    void changePasswordWithAMismatchAnswers400() throws Exception {
        createAccountAnd("/api/v1/auth-thinh/changePassword", """
                {"email":"%s","newPassword":"new1","confirmNewPassword":"new2"}
                """.formatted(email))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("The confirmation does not match the new password"));

        // A rejected change must leave the original password working.
        login("old1").andExpect(status().isOk());
    }
}
