/*
 * Builds a file name of the form mProfile_<profileIdNo>_<10 random letters or
 * digits>_<type>.<extension>.
 */
package com.alnerix.apioncms.utils;

import org.apache.commons.lang3.RandomStringUtils;

public class FtpUtil {


    public static String generatePathImage(String profileIdNo, String extension,String type) {
        return String.format(
                "%s_%s_%s_%s.%s",
                "mProfile",
                profileIdNo,
                RandomStringUtils.randomAlphanumeric(10),
                type,
                extension
        );
    }
}
