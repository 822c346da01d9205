/*
 * Exercises the thinh account endpoints end to end through MockMvc with the full context, so rows
 * persist in the shared test database across tests and runs. Each test builds accounts through the
 * create endpoint and finds their ids by searching. It then checks listing, update, delete,
 * password change, not-found and duplicate handling. Emails and phone numbers embed a random tag
 * so that one test's rows never collide with older ones.
 */
package com.alnerix.apioncms.controller.thinh;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class AccountThinhControllerTest {

    private static final String URL = "/api/v1/account/thinh";

    @Autowired
    private MockMvc mockMvc;

    private final String tag = UUID.randomUUID().toString().substring(0, 8);

    private ResultActions postJson(String url, String json) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * roleId goes as quoted text to match the String field; 2 is the seeded USER role, as the
     * search test asserts.
     */
    private ResultActions create(String name, String phone) throws Exception {
        return postJson(URL + "/create", """
                {"email":"%s-%s@example.com","phoneNumber":"%s-%s","password":"pw1","firstName":"%s","lastName":"Tester","roleId":"2"}
                """.formatted(name, tag, phone, tag, name));
    }

    /**
     * Takes the first search hit, so the searched name plus tag must match only the wanted
     * account.
     */
    private long idOf(String name) throws Exception {
        String body = mockMvc.perform(get(URL).param("search", name + "-" + tag)).andReturn().getResponse().getContentAsString();
        return ((Number) JsonPath.read(body, "$.data[0].id")).longValue();
    }

    @Test
    void createThenSearchIgnoringCaseWithPaging() throws Exception {
        create("Ann", "01").andExpect(status().isOk()).andExpect(jsonPath("$.message").value("Transaction successful"));
        create("Anna", "02").andExpect(status().isOk());

        // An upper-case query still finds Ann, so the search ignores case. It misses Anna because
        // her email has an "a" before the dash. With size 1, a totalPages of 1 shows exactly one
        // match.
        mockMvc.perform(get(URL).param("search", "ANN-" + tag.toUpperCase()).param("size", "1"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].email").value("Ann-" + tag + "@example.com"))
                .andExpect(jsonPath("$.data[0].role").value("USER"))
                .andExpect(jsonPath("$.paging.totalPages").value(1))
                .andExpect(jsonPath("$.paging.size").value(1));
        // The tag alone matches both accounts, and sorting firstName descending puts Anna before
        // Ann.
        mockMvc.perform(get(URL).param("search", tag).param("sortBy", "firstName").param("isASC", "false"))
                .andExpect(jsonPath("$.data", hasSize(2)))
                .andExpect(jsonPath("$.data[0].firstName").value("Anna"));
        // Without paging parameters the answer still reports page 0, so defaults are filled in and
        // pages count from zero.
        mockMvc.perform(get(URL)).andExpect(status().isOk()).andExpect(jsonPath("$.paging.page").value(0));
    }

    @Test
    void getByIdAndUpdate() throws Exception {
        create("Ben", "03");
        long id = idOf("Ben");

        // roleId 1 makes Ben ADMIN; email is absent from the body, and the next check shows it
        // unchanged.
        postJson(URL + "/" + id, """
                {"id":%d,"roleId":1,"firstName":"Benjamin","lastName":"Tester","city":"Hue"}
                """.formatted(id)).andExpect(status().isOk());

        mockMvc.perform(get(URL + "/" + id))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.firstName").value("Benjamin"))
                .andExpect(jsonPath("$.data.city").value("Hue"))
                .andExpect(jsonPath("$.data.role").value("ADMIN"))
                .andExpect(jsonPath("$.data.email").value("Ben-" + tag + "@example.com"));

        create("Bea", "08");
        long otherId = idOf("Bea");
        // The body id names Bea while the path names Ben; the checks below show that the path
        // decides which account changes.
        postJson(URL + "/" + id, """
                {"id":%d,"roleId":2,"city":"Hanoi"}
                """.formatted(otherId)).andExpect(status().isOk());
        mockMvc.perform(get(URL + "/" + id)).andExpect(jsonPath("$.data.city").value("Hanoi"));
        mockMvc.perform(get(URL + "/" + otherId)).andExpect(jsonPath("$.data.firstName").value("Bea"));
    }

    @Test
    void deletedAccountIsNeitherListedNorFound() throws Exception {
        create("Cat", "04");
        long id = idOf("Cat");

        mockMvc.perform(delete(URL + "/" + id)).andExpect(status().isOk());

        // A lower-case search after the delete finds nothing, and a direct fetch answers 404.
        mockMvc.perform(get(URL).param("search", "cat-" + tag)).andExpect(jsonPath("$.data", hasSize(0)));
        mockMvc.perform(get(URL + "/" + id)).andExpect(status().isNotFound());
    }

    @Test
    void changePasswordLetsTheAccountLogInWithTheNewOne() throws Exception {
        create("Dan", "05");
        long id = idOf("Dan");

        postJson(URL + "/changePassword", """
                {"accountId":"%d","newPassword":"pw2"}
                """.formatted(id)).andExpect(status().isOk());

        // Logging in with pw2 and getting the same accountId back shows that the new password was
        // stored.
        postJson("/api/v1/auth-thinh/login-thinh", """
                {"username":"Dan-%s@example.com","password":"pw2"}
                """.formatted(tag)).andExpect(status().isOk()).andExpect(jsonPath("$.data.accountId").value(id));
    }

    @Test
    void unknownIdAnswers404WithTheResolvedMessage() throws Exception {
        // Long.MAX_VALUE lies far past any id the sequence hands out in tests.
        mockMvc.perform(get(URL + "/" + Long.MAX_VALUE))
                .andExpect(status().isNotFound())
                .andExpect(jsonPath("$.code").value(404))
                .andExpect(jsonPath("$.isSuccess").value(false))
                .andExpect(jsonPath("$.message").value("Account not found"));
    }

    @Test
    void secondAccountWithTheSameEmailOrPhoneIsRefused() throws Exception {
        create("Eve", "06").andExpect(status().isOk());

        // The same email as Eve with a new phone is refused; the next call tries a new email with
        // Eve's phone.
        create("Eve", "07").andExpect(jsonPath("$.isSuccess").value(false))
                .andExpect(jsonPath("$.message").value("An account with this email or phone number already exists"));
        create("Eva", "06").andExpect(jsonPath("$.isSuccess").value(false));
        // The untagged query "ev" may list older rows, so the filter on the tagged phone checks
        // only that one account holds it.
        mockMvc.perform(get(URL).param("search", "ev")).andExpect(jsonPath("$.data[?(@.phoneNumber == '06-" + tag + "')]", hasSize(1)));
    }

    @Test
    void blankRequiredFieldAnswers400WithErrorMessages() throws Exception {
        // "not-an-email" fails only @Email and the empty phone fails only @NotBlank, so each field
        // gets exactly one message, and the request is rejected before anything is written.
        postJson(URL + "/create", """
                {"email":"not-an-email","phoneNumber":"","password":"pw1","roleId":"2"}
                """)
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.code").value(400))
                .andExpect(jsonPath("$.errorMessages.phoneNumber").value("This field is required"))
                .andExpect(jsonPath("$.errorMessages.email").value("This field is not valid"));
    }
}
