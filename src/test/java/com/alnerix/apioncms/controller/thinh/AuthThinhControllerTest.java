/*
 * Drives the thinh login endpoint through MockMvc against the seeded roles and menus. It checks
 * the answer body, the menu tree each role receives and the two token cookies. Accounts are made
 * through the account create endpoint with password pw1 and a per-test tag in email and phone, so
 * a login can use either. Tokens are checked with the public key from JwtInfoConfig, which must
 * pair with the private key JwtServiceImpl signs with.
 */
package com.alnerix.apioncms.controller.thinh;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alnerix.apioncms.config.security.dto.JwtInfoConfig;
import com.alnerix.apioncms.entities.thinh.WebKhMenuThinhEntity;
import com.alnerix.apioncms.entities.thinh.WebKhRoleThinhEntity;
import com.alnerix.apioncms.repository.thinh.MenuThinhRepository;
import com.alnerix.apioncms.repository.thinh.RoleThinhRepository;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class AuthThinhControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JwtInfoConfig jwtInfoConfig;

    @Autowired
    private RoleThinhRepository roleThinhRepository;

    @Autowired
    private MenuThinhRepository menuThinhRepository;

    /**
     * A new instance per test method gives each test its own tag.
     */
    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    private ResultActions postJson(String url, String json) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private ResultActions login(String username, String password) throws Exception {
        return postJson("/api/v1/auth-thinh/login-thinh", """
                {"username":"%s","password":"%s"}
                """.formatted(username, password));
    }

    private void createAccount(String email, String phone, String roleId) throws Exception {
        postJson("/api/v1/account/thinh/create", """
                {"email":"%s","phoneNumber":"%s","password":"pw1","firstName":"Kim","lastName":"Le","roleId":"%s"}
                """.formatted(email, phone, roleId)).andExpect(status().isOk());
    }

    /**
     * Reads the public key as X.509 and parses the named cookie; a missing cookie, a wrong
     * signature or an expired token throws and fails the test.
     */
    private Claims verify(MockHttpServletResponse response, String cookieName) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(jwtInfoConfig.getPublicKey())));
        return Jwts.parser().verifyWith(publicKey).build().parseSignedClaims(response.getCookie(cookieName).getValue()).getPayload();
    }

    @Test
    void adminLogsInByEmailWithSignedCookiesAndEveryMenuNested() throws Exception {
        String email = "admin-" + tag + "@example.com";
        // roleId "1" is the seeded ADMIN role.
        createAccount(email, "A" + tag, "1");

        // The seeded ADMIN menus give two roots, Administration holding Accounts and a second root
        // holding Profile, and the order of roots and children is part of what is checked.
        // username joins first and last name.
        MockHttpServletResponse response = login(email, "pw1")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.message").value("Login successful"))
                .andExpect(jsonPath("$.data.username").value("Kim Le"))
                .andExpect(jsonPath("$.data.role").value("ADMIN"))
                .andExpect(jsonPath("$.data.menuResponse", hasSize(2)))
                .andExpect(jsonPath("$.data.menuResponse[0].title").value("Administration"))
                .andExpect(jsonPath("$.data.menuResponse[0].subMenu[0].title").value("Accounts"))
                .andExpect(jsonPath("$.data.menuResponse[1].subMenu[0].title").value("Profile"))
                .andReturn().getResponse();

        Claims access = verify(response, "access_token");
        Claims refresh = verify(response, "refresh_token");
        // Both tokens carry the login name as sent, here the email, as their subject; only the
        // isAccessToken claim tells them apart.
        assertThat(access.getSubject()).isEqualTo(email);
        assertThat(access.get("isAccessToken", Boolean.class)).isTrue();
        assertThat(refresh.getSubject()).isEqualTo(email);
        assertThat(refresh.get("isAccessToken", Boolean.class)).isFalse();
        // Secure marks the cookies for HTTPS only; MockMvc does not enforce that, so only the
        // flags are checked.
        assertThat(response.getCookie("access_token").isHttpOnly()).isTrue();
        assertThat(response.getCookie("access_token").getSecure()).isTrue();
        assertThat(response.getCookie("refresh_token").getSecure()).isTrue();
    }

    @Test
    void userLogsInByPhoneNumberAndGetsRoleTwoMenusOnly() throws Exception {
        createAccount("user-" + tag + "@example.com", "U" + tag, "2");

        // Logging in with the phone number works too. USER gets one root, Home, whose first child
        // is Profile, so the same title appears under different roots for different roles.
        login("U" + tag, "pw1")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.role").value("USER"))
                .andExpect(jsonPath("$.data.menuResponse", hasSize(1)))
                .andExpect(jsonPath("$.data.menuResponse[0].title").value("Home"))
                .andExpect(jsonPath("$.data.menuResponse[0].subMenu[0].title").value("Profile"));
    }

    @Test
    void userOfAnotherRoleGetsThatRolesMenus() throws Exception {
        // Seeds a new role and a root menu for it through the repositories, showing that menus are
        // selected by the account's roleId rather than fixed for roles 1 and 2.
        WebKhRoleThinhEntity role = new WebKhRoleThinhEntity();
        role.setName("EDITOR");
        role.setIsDeleted(1);
        role.setIsActive(1);
        role = roleThinhRepository.save(role);
        WebKhMenuThinhEntity menu = new WebKhMenuThinhEntity();
        menu.setTitle("Editor desk");
        menu.setRoleId(role.getId());
        menu.setIsDeleted(1);
        menu = menuThinhRepository.save(menu);
        // finally removes the menu even if an assertion fails; the role and account rows stay
        // behind.
        try {
            createAccount("editor-" + tag + "@example.com", "E" + tag, role.getId().toString());

            login("E" + tag, "pw1")
                    .andExpect(status().isOk())
                    .andExpect(jsonPath("$.data.role").value("EDITOR"))
                    .andExpect(jsonPath("$.data.menuResponse", hasSize(1)))
                    .andExpect(jsonPath("$.data.menuResponse[0].title").value("Editor desk"));
        } finally {
            menuThinhRepository.delete(menu);
        }
    }

    @Test
    void failedLoginsAnswer401Or400() throws Exception {
        createAccount("wrong-" + tag + "@example.com", "W" + tag, "2");

        // An unknown name and a wrong password both answer 401 but with different messages, while
        // a blank password fails validation with 400 before any lookup.
        login("nobody-" + tag + "@example.com", "pw1")
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.message").value("Account not found"));
        login("wrong-" + tag + "@example.com", "bad")
                .andExpect(status().isUnauthorized())
                .andExpect(jsonPath("$.message").value("Username or password is wrong"));
        login("W" + tag, "")
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorMessages.password").value("This field is required"));
    }
}
