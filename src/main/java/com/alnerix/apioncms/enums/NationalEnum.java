/*
 * Five countries, each pairing a numeric code string with a name. A static map from code to
 * constant lets the static getCode(String) turn a code back into its constant.
 */
package com.alnerix.apioncms.enums;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum NationalEnum {
    CAMBODIA("855", "CAMBODIA"),
    VIETNAM("84", "VIETNAM"),
    CHINA("86", "CHINA"),
    THAILAND("66", "THAILAND"),
    LAOS("856", "LAOS"),
    ;

    NationalEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    private final String code;
    private final String value;

    private static final Map<String, NationalEnum> mCodeValues = new HashMap<>();
    private static final List<NationalEnum> list = Stream.of(NationalEnum.values())
            .map(NationalEnum::getNational)
            .collect(Collectors.toList());

    static {
        for (NationalEnum s : values()) {
            mCodeValues.put(s.code, s);
        }
    }

    /**
     * The static lookup shares its name with the instance getter getCode() but takes a String. For
     * example, getCode("84") returns VIETNAM, and an unknown code returns null.
     */
    public static NationalEnum getCode(String code) {
        return mCodeValues.get(code);
    }

    public NationalEnum getNational() {
        return this;
    }


    public static Map<String, NationalEnum> getCodeMap() {
        return mCodeValues;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public static List<NationalEnum> getList() {
        return list;
    }
}
