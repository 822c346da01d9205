package com.alnerix.apioncms.constant;

/**
 * Status Constants
 */
public class StatusConst {

    private StatusConst() {
    }

    /**
     * Boxed Integer, so compare it with equals. Live rows hold isDeleted = 1, so a deleted row
     * holds 0.
     */
    public static final Integer DELETED = 0;

}
