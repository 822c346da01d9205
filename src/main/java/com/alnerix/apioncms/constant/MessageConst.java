/*
 * Holds message keys in dotted lowercase form, which are passed into exceptions and responses in
 * place of literal text. A caller turns a key into readable text, so each value here must match an
 * entry in whatever resource resolves it. The private constructor blocks instantiation.
 */
package com.alnerix.apioncms.constant;

/**
 * Message Constants
 */
public class MessageConst {

  public static final String ACCOUNT_NOT_FOUND = "account.not.found";
  public static final String INTERNAL_SERVER_ERROR = "internal.server.error";
  public static final String TRANSACTION_SUCCESS = "transaction.success";
  public static final String LOGIN_SUCCESS = "login.success";
  /**
   * A constant's name and its key can differ: EMAIL_NOT_EXISTED maps to email.not.found. When
   * tracing a key, search by its value rather than by the constant name.
   */
  public static final String EMAIL_NOT_EXISTED = "email.not.found";
  /**
   * This key uses a hyphen inside a segment, phone-number, unlike most keys, which use dots only.
   */
  public static final String PHONE_NUMBER_NOT_EXISTED = "phone-number.not.found";
  /**
   * The user details service throws this key when an account's role id has no role row.
   */
  public static final String ROLE_NOT_FOUND = "role.not.found";
  public static final String JWT_REQUIRED = "jwt.required";
  public static final String JWT_EXPIRED = "jwt.expired";
  public static final String FIELD_REQUIRED = "field.required";
  public static final String FIELD_NOT_VALID = "field.not.valid";
  public static final String ACCOUNT_ALREADY_EXISTS = "account.already.exists";
  public static final String FILE_NOT_FOUND = "file.not.found";
  public static final String USERNAME_PASSWORD_WRONG = "username.password.wrong";
  public static final String DEPARTMENT_ALREADY_EXISTS = "department.already.exists";
  public static final String DEPARTMENT_NOT_FOUND = "department.not.found";
  public static final String CONNECTION_REFUSED = "connection.refused";
  public static final String PROJECT_NOT_FOUND = "project.not.found";
  public static final String BRANCH_NOT_FOUND = "branch.not.found";
  public static final String BAD_REQUEST = "bad.request";
  public static final String SEND_EMAIL_EXCEPTION = "send.email.exception";
  public static final String EMAIL_FORGOT_PASSWORD_SUBJECT = "email.forgot-password.subject";
  public static final String EMAIL_FORGOT_PASSWORD_CONTENT = "email.forgot-password.content";
  public static final String LENGTH_NOT_VALID = "length.not.valid";
  public static final String OTP_IS_EXPIRED = "otp.is.expired";
  public static final String OTP_IS_INVALID = "otp.is.invalid";
  public static final String CONFIRM_PASSWORD_INVALID = "confirm.password.invalid";
  public static final String DASHBOARD_NOT_FOUND = "dashboard.not.found";
  public static final String JWT_UNAUTHORIZED = "jwt.unauthorized";
  public static final String ACCOUNT_IS_DISABLE = "account.is.disable";
  public static final String ACCOUNT_IS_LOCKED = "account.is.locked";
  /**
   * The name and the key both read not.forbidden; use them as they stand.
   */
  public static final String ACCOUNT_NOT_FORBIDDEN = "account.not.forbidden";
  public static final String PROJECT_MESSAGE_SUCCESS = "project.message.success";
  public static final String REPORT_MESSAGE_SUCCESS = "report.message.success";
  public static final String DEVICES_MESSAGE_NOT_FOUND = "devices.message.not.found";
  public static final String RUN_SCRIPTS_ERROR = "run.scripts.error";
  /**
   * From here down, several keys carry an extra message segment, such as
   * devices.name.message.not.found. A resolver entry must include that segment to match.
   */
  public static final String DEVICES_NAME_NOT_FOUND = "devices.name.message.not.found";
  public static final String PORT_NOT_FOUND = "port.message.not.found";
  public static final String ENVIRONMENT_NOT_FOUND = "environment.message.not.found";
  /**
   * The two yaml keys differ only in their last segment: not.found versus error.
   */
  public static final String FILE_YAML_NOT_FOUND = "file.yaml.message.not.found";
  public static final String FILE_YAML_ERROR = "file.yaml.message.error";

  /**
   * Blocks instantiation, since the class only holds constants.
   */
  private MessageConst() {
  }
}
