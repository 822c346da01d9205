/*
 * Static helpers that normalise phone numbers, test for null or blank values, find a class's first
 * unset field by reflection, turn camel case into spaced upper case, and format numbers with
 * grouping separators. Every numberToCurrency overload ends in numberAddComma, which turns any
 * error into "", so currency output falls back to the default ("--" unless given) for null, blank
 * or unparsable input.
 */
package com.alnerix.apioncms.utils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class AppUtil {

    static final Pattern CAPITAL_LETTER_PATTERN = Pattern.compile("([A-Z])");

    /**
     * Empty strings are removed from the caller's list itself, so the list must be mutable and is
     * modified; a null element throws from isEmpty.
     */
    public static List<String> validatePhoneNumber(List<String> listPhoneNumber) {
        listPhoneNumber.removeIf(String::isEmpty);
        listPhoneNumber = ValidationUtil.removeDuplicates(listPhoneNumber);
        List<String> phoneNumberFM = new ArrayList<>();
        for (String phoneNumber : listPhoneNumber
        ) {
            phoneNumber = phoneNumber.replaceAll("\\s+", "").trim();
            phoneNumber = phoneNumber.replace("-", "").trim();
            // Prefixes are stripped in order, each at most once: "00855", "+855", "855", then one
            // leading "0". Example: "00855 012-345-678" becomes "00855012345678", then
            // "012345678", then "12345678".
            phoneNumber = phoneNumber.startsWith("00855") ? phoneNumber.substring(5) : phoneNumber;
            phoneNumber = phoneNumber.startsWith("+855") ? phoneNumber.substring(4) : phoneNumber;
            phoneNumber = phoneNumber.startsWith("855") ? phoneNumber.substring(3) : phoneNumber;
            phoneNumber = phoneNumber.startsWith("0") ? phoneNumber.substring(1) : phoneNumber;

            phoneNumberFM.add(phoneNumber);
        }

        return phoneNumberFM;
    }

    public static boolean isNullObject(final Object obj1) {
        if (obj1 == null) {
            return true;
        }
        if (obj1 instanceof String) {
            return StringUtils.isBlank(obj1.toString());
        }
        return false;
    }

    /**
     * Returns the name of the first field declared on the object's own class, not inherited ones,
     * that is null or a blank String, or null if none is or access fails. getDeclaredFields has no
     * fixed order, so with several unset fields the name returned is not guaranteed.
     */
    public static String validateNullObject(Object object) {
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (isNullObject(field.get(object))) {
                    return field.getName();
                }
            }

        } catch (IllegalAccessException e) {
            return null;
        }

        return null;
    }

    /**
     * A space goes before each capital and then everything is upper-cased: "firstName" gives
     * "FIRST NAME", while "FirstName" gives " FIRST NAME" with a leading space.
     */
    public static String sentenceCase(final String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }

        final Matcher matcher = CAPITAL_LETTER_PATTERN.matcher(text);
        final String result = matcher.replaceAll(" $1");
        return result.substring(0, 1).toUpperCase() + result.substring(1).toUpperCase();
    }

    private static boolean isCollectionEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Any type other than String or Collection, including arrays and maps, counts as non-empty.
     */
    public static boolean isObjectEmpty(Object object) {
        if (object == null) return true;
        if (object instanceof String) {
            if (((String) object).trim().length() == 0) {
                return true;
            }
        } else if (object instanceof Collection) {
            return isCollectionEmpty((Collection<?>) object);
        }
        return false;
    }


    /**
     * A lone "?" after trimming also counts as empty.
     */
    public static boolean isNullOrEmpty(String input) {
        return (input == null || "".equals(input.trim()) || ("?").equals(input.trim()));
    }

    /**
     * Groups thousands with '.' and keeps at most two decimals; the decimal separator is the
     * default locale's. 1234567 gives "1.234.567". A null number throws.
     */
    public static String numberAddDot(final BigDecimal number) {
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator('.');
        final DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);
        return formatter.format(number.stripTrailingZeros());
    }

    public static String numberAddComma(Object number, Character character) {
        try {
            if (number == null || StringUtils.isBlank(number.toString())) {
                return "";
            }
            // Only Strings are parsed; other non-Number objects make DecimalFormat throw, which
            // returns "". With a period decimal separator, "1234567.891" gives "1,234,567.89".
            if (number.getClass() == String.class) {
                number = new BigDecimal(String.valueOf(number)).stripTrailingZeros();
            }
            if (character == null) character = ',';

            final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setGroupingSeparator(character);
            final DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);
            return formatter.format(number);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String numberAddComma(Object number) {
        return numberAddComma(number, null);
    }

    public static String numberToCurrency(Object number, Character character, String defaultReturn) {
        if (defaultReturn == null) defaultReturn = "--";
        if (number == null) {
            return defaultReturn;
        }
        String result = numberAddComma(number, character);
        if (StringUtils.isBlank(result)) return defaultReturn;
        return result;
    }

    public static String numberToCurrency(Object number) {
        return numberToCurrency(number, null, null);
    }

    public static String numberToCurrency(Object number, String defaultReturn) {
        return numberToCurrency(number, null, defaultReturn);
    }

    public static String numberToCurrency(Object number, Character character) {
        return numberToCurrency(number, character, null);
    }

    /**
     * Trailing zeros are dropped and BigDecimal.toString is used, so "12.500" gives "12.5" but
     * "100" gives "1E+2"; unparsable input gives "".
     */
    public static String removeDot(String number) {
        if (StringUtils.isBlank(number)) return number;
        try {
            return new BigDecimal(number).stripTrailingZeros().toString();
        } catch (Exception ex) {
            return "";
        }
    }


    public static void main(String[] args) {
    }
}
