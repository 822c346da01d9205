/*
 * Holds table and sequence names as plain uppercase strings. A table whose rows get generated ids
 * is paired with a sequence constant, such as WEB_KH_ROLE with WEB_KH_ROLE_SEQ.
 */
package com.alnerix.apioncms.constant;

/**
 * Const Table Name
 */
public class TableConst {

	public static final String SHEDLOCK_TABLE_NAME = "SHEDLOCK";

	public static final String BUS_TYPE = "BUS_TYPE";
	/**
	 * Same value as BUS_TYPE, so both constants point at one table.
	 */
	public static final String BUS_TYPE_NEW = "BUS_TYPE";
	public static final String BUS_TYPE_TMP1 = "BUS_TYPE_TMP1";
	/**
	 * The sequence name puts SEQ last, matching the _SEQ suffix the other sequences use.
	 */
	public static final String SEQ_BUS_TYPE_TMP1 = "BUS_TYPE_TMP1_SEQ";

	public static final String WEB_KH_MENU = "WEB_KH_MENU";
	public static final String WEB_KH_MENU_SEQ = "WEB_KH_MENU_SEQ";
	public static final String WEB_KH_ROLE = "WEB_KH_ROLE";
	public static final String WEB_KH_ROLE_SEQ = "WEB_KH_ROLE_SEQ";
	public static final String WEB_KH_ACCOUNT = "WEB_KH_ACCOUNT";
	public static final String WEB_KH_ACCOUNT_SEQ = "WEB_KH_ACCOUNT_SEQ";
	
	/**
	 * Thinh tables and their sequences add a _THINH suffix to the base names above.
	 */
	public static final String WEB_KH_ACCOUNT_THINH = "WEB_KH_ACCOUNT_THINH";
	public static final String WEB_KH_ACCOUNT_THINH_SEQ = "WEB_KH_ACCOUNT_THINH_SEQ";
	public static final String WEB_KH_ROLE_THINH = "WEB_KH_ROLE_THINH";
	public static final String WEB_KH_ROLE_THINH_SEQ = "WEB_KH_ROLE_THINH_SEQ";
	public static final String WEB_KH_MENU_THINH = "WEB_KH_MENU_THINH";
	public static final String WEB_KH_MENU_THINH_SEQ = "WEB_KH_MENU_THINH_SEQ";
}
