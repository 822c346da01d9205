/*
 * Holds request path fragments. Base paths have no leading slash, while sub-paths start with one.
 */
package com.alnerix.apioncms.constant;

public class UrlConst {

	public static final String MENU = "api/v1/menu";
	/**
	 * AUTH plus LOGIN gives api/v1/auth/login.
	 */
	public static final String ACCOUNT = "api/v1/account";
	
	public static final String AUTH = "api/v1/auth";
	public static final String LOGIN = "/login";
	public static final String LOGOUT = "/logout";
	public static final String INFORMATION = "/information";
	public static final String FORGOT_PASSWORD = "/forgot-password";
	public static final String NEW_PASSWORD = "/new-password";
	public static final String CONFIRM_OTP = "/confirm-otp";
	/**
	 * The only sub-path in camel case; the others are hyphenated.
	 */
	public static final String CHANGE_PASSWORD = "/changePassword";
	
	// Account Thinh
	public static final String ACCOUNT_THINH = "api/v1/account/thinh";
	
	// Authentication Thinh
	public static final String AUTH_THINH = "api/v1/auth-thinh";
    /**
     * Meant to follow AUTH_THINH, giving api/v1/auth-thinh/login-thinh.
     */
    public static final String LOGIN_THINH = "/login-thinh";
}
