/*
 * Seven weekdays, each with an id from 1 for MONDAY to 7 for SUNDAY and identical code and message
 * strings. A code-to-constant map and a list of the constants are built when the class
 * initializes.
 */
package com.alnerix.apioncms.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum DayOfWeekEnum {

    MONDAY(1, "MONDAY", "MONDAY"),
    TUESDAY(2, "TUESDAY", "TUESDAY"),
    WEDNESDAY(3, "WEDNESDAY", "WEDNESDAY"),
    THURSDAY(4, "THURSDAY", "THURSDAY"),
    FRIDAY(5, "FRIDAY", "FRIDAY"),
    SATURDAY(6, "SATURDAY", "SATURDAY"),
    SUNDAY(7, "SUNDAY", "SUNDAY"),
    ;

    private final int id;
    private final String code;
    private final String message;

    DayOfWeekEnum(int id, String code, String message) {
        this.id = id;
        this.code = code;
        this.message = message;
    }

    /**
     * Collectors.toMap throws on duplicate keys, so every code must stay distinct or class
     * initialization fails.
     */
    private static final Map<String, DayOfWeekEnum> map = Arrays.stream(DayOfWeekEnum.values()).collect(Collectors.toMap(item -> item.code, item -> item));

    /**
     * getCodeTargetEnum returns its own constant, so this list matches values() in order.
     */
    private static final List<DayOfWeekEnum> list = Stream.of(DayOfWeekEnum.values())
            .map(DayOfWeekEnum::getCodeTargetEnum).collect(Collectors.toList());

    public DayOfWeekEnum getCodeTargetEnum() {
        return this;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
