/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.alnerix.apioncms.job;

public class AutoRenew {
}
