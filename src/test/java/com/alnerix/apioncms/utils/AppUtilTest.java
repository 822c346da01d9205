/*
 * Exercises validatePhoneNumber on prefixed, spaced, empty and repeated numbers.
 */
package com.alnerix.apioncms.utils;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AppUtilTest {

    @Test
    void validatePhoneNumberDropsEmptiesAndDuplicatesAndStripsPrefixes() {
        List<String> numbers = new ArrayList<>(List.of("+855 12-345-678", "", "00855012345678", "+855 12-345-678", "099 888 777"));

        // Two 12345678 results come out: the repeated raw string is dropped, but 00855012345678
        // differs as text and normalises to the same digits.
        assertThat(AppUtil.validatePhoneNumber(numbers)).containsExactly("12345678", "12345678", "99888777");
        assertThat(numbers).doesNotContain("");
    }
}
