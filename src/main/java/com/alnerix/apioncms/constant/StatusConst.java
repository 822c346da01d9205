package com.alnerix.apioncms.constant;

/**
 * Status Constants
 */
public class StatusConst {

    private StatusConst() {
    }

    /**
     * Boxed Integer, so compare it with equals.
     */
    public static final Integer DELETED = 1;

}
