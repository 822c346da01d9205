/*
 * Spring component with no members; it only registers an empty bean.
 */
package com.alnerix.apioncms.utils;

import org.springframework.stereotype.Component;

@Component
public class LanguageUtils {
}
