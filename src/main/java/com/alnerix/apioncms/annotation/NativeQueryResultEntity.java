/*
 * Runtime-retained marker annotation for types, with no values, so reflection can detect it on a
 * class.
 */
package com.alnerix.apioncms.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE) @Retention(RetentionPolicy.RUNTIME) public @interface NativeQueryResultEntity {
}
