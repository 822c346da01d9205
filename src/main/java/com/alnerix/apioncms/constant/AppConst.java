/*
 * Shared constants: sync and scan flags, token names and a claim name, a test prefix, and the
 * names and paging values for scheduled tasks.
 */
package com.alnerix.apioncms.constant;

/**
 * AppConstants
 */
public class AppConst {

	/**
	 * These flags are boxed Integer values, so compare them with equals rather than ==.
	 */
	public static final Integer DB_STATUS_OLD_RESOURCE = 0;
	public static final Integer DB_STATUS_NEW_RESOURCE = 1;
	public static final Integer SCAN_STATUS_NOT_SCANNED_YET = 0;
	public static final Integer SCAN_STATUS_SCANNED = 1;
	public static final Integer DB_ACTION_UPDATE = 0;
	public static final Integer DB_ACTION_INSERT = 1;
	/**
	 * Key names for the two tokens, alongside the claim that marks a token as the access token.
	 */
	public static final String ACCESS_TOKEN = "access_token";
	public static final String REFRESH_TOKEN = "refresh_token";
	public static final String IS_ACCESS_TOKEN_CLAIM = "isAccessToken";


	// E_MONEY
	public static final String E_MONEY_AUTOMATION_TEST_PREFIX = "EAT_";

	// THINH_PLUS
	//// Bus Type
	public static final String BUS_TYPE_TASK_NAME = "BUS_TYPE_TASK";
	/**
	 * Bus-type reads start at page 0 and fetch 1000 records per page, so the first page covers
	 * records 0 to 999.
	 */
	public static final Integer BUS_TYPE_RECORD_PER_PAGE = 1000;
	public static final Integer BUS_TYPE_PAGE_START = 0;

	public static final String DEBIT_CONTRACT_TASK_NAME = "DEBIT_CONTRACT_TASK";

}
