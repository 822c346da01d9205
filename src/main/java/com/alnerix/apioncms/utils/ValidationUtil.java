package com.alnerix.apioncms.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ValidationUtil {

    private ValidationUtil() {}

    /**
     * Keeps the first of each equal entry, in the original order.
     */
    public static <T> List<T> removeDuplicates(List<T> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
