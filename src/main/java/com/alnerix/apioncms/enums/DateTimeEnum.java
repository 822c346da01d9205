/*
 * Three fixed periods, each with a numeric index, a length in days and a code string. A static map
 * from index to constant and a list of all constants are built once at class initialization. Code
 * elsewhere can then look up a period by index or iterate over them.
 */
package com.alnerix.apioncms.enums;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum DateTimeEnum {

    WEEK(2, 7, "WEEK"),
    TWO_WEEK(3, 14, "TWO_WEEK"),
    /**
     * Indexes start at 2, so getMap().get(1) returns null while getMap().get(2) returns WEEK.
     */
    MONTH(4, 31, "MONTH"),;

    private final int index;
    private final int day;
    private final String code;

    DateTimeEnum(int index, int day, String code) {
        this.index = index;
        this.day = day;
        this.code = code;
    }

    private static final Map<Integer, DateTimeEnum> mValues = new HashMap<>();
    /**
     * Maps each constant to itself through getTypeExportEnum, so the list holds the constants in
     * declaration order.
     */
    private static final List<DateTimeEnum> list = Stream.of(DateTimeEnum.values())
            .map(DateTimeEnum::getTypeExportEnum)
            .collect(Collectors.toList());

    static {
        for (DateTimeEnum s : values()) {
            mValues.put(s.index, s);
        }
    }

    public DateTimeEnum getTypeExportEnum() {
        return this;
    }

    public static Map<Integer, DateTimeEnum> getMap() {
        return mValues;
    }

    public int getIndex() {
        return index;
    }

    public int getDay() {
        return day;
    }

    public String getCode() {
        return code;
    }

    public static List<DateTimeEnum> getList() {
        return list;
    }
}
