/*
 * Five rating levels, each holding a point value from 1 to 5, an upper-case code and a readable
 * message. getCodeByCondition turns a numeric point into that message. A code-keyed map and an
 * ordered list of the constants are built once and exposed through getMap and getList.
 */
package com.alnerix.apioncms.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum RatingEnum {

    VERY_POOR(1, "VERY_POOR", "Very poor"),
    POOR(2, "POOR", "Poor"),
    AVERAGE(3, "AVERAGE", "Average"),
    GOOD(4, "GOOD", "Good"),
    EXCELLENT(5, "EXCELLENT", "Excellent");

    private final int id;
    private final String code;
    private final String message;

    RatingEnum(int id, String code, String message) {
        this.id = id;
        this.code = code;
        this.message = message;
    }

    /**
     * Collectors.toMap throws on a repeated code, so each code must stay unique for the class to
     * load.
     */
    private static final Map<String, RatingEnum> map = Arrays.stream(RatingEnum.values()).collect(Collectors.toMap(item -> item.code, item -> item));

    private static final List<RatingEnum> list = Stream.of(RatingEnum.values())
            .map(RatingEnum::getCodeTargetEnum).collect(Collectors.toList());

    public RatingEnum getCodeTargetEnum() {
        return this;
    }

    /**
     * Despite its name, the method returns the message rather than the code: 4 gives "Good", and 0
     * or 6 gives an empty string. A null point throws NullPointerException, because the switch
     * unboxes the Integer.
     */
    public static String getCodeByCondition(Integer point) {
        return switch (point) {
            case 1 -> VERY_POOR.getMessage();
            case 2 -> POOR.getMessage();
            case 3 -> AVERAGE.getMessage();
            case 4 -> GOOD.getMessage();
            case 5 -> EXCELLENT.getMessage();
            default -> "";
        };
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

    public static Map<String, RatingEnum> getMap() {
        return map;
    }

    public static List<RatingEnum> getList() {
        return list;
    }
}
