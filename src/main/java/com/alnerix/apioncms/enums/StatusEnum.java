/*
 * Two outcomes, each tied to a fixed Boolean value that getStatus returns.
 */
package com.alnerix.apioncms.enums;

public enum StatusEnum {
    SUCCESS(Boolean.TRUE),
    FAILED(Boolean.FALSE);

    private final Boolean status;

    public Boolean getStatus() {
        return status;
    }

    StatusEnum(final Boolean status) {
        this.status = status;
    }
}
