package com.raltetix.rs.exception;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;

/**
 * Checked error holding a numeric code. getMessage builds localized, user-facing text from that
 * code and does not return the detail passed in.
 */
public class RCException extends Exception {
	public static final int NO_ERROR = 0;
	public static final int ERR_GENERAL = 60000;

	public static final int ERR_CONNECTION_TIMEOUT = 61004;
	public static final int ERR_CONNECTION_REFUSED = 61003;

	public static final int ERR_NO_HOST = 63004;
	public static final int ERR_NETWORK_FAILURE = 63005;
	public static final int ERR_PROXY_FAILURE = 63006;
	public static final int ERR_TRANSPORT = 63007;
	public static final int ERR_SERVER_DETAIL = 63008;
	public static final int ERR_WEB = 63002;
	public static final int ERR_REVERSE_CODE_FAILED = 63904;
	public static final int ERR_REVERSE_CODE_TIMEOUT = 63905;
	public static final int ERR_DEVICE_REGISTER_FAILED = 63906;
	public static final int ERR_DEVICE_REGISTER_REJECTED = 63907;
	public static final int ERR_REVERSE_CODE_DENIED = 63908;
	public static final int ERR_REVERSE_CODE_INVALID = 63909;

	public static final int ERR_ENGINE_BIND = 61101;

	public static final int ERR_SERVER = 69902;
	public static final int ERR_SESSION_WINDOW = 69903;
	public static final int ERR_SESSION_TIMEOUT = 69904;
	public static final int ERR_SESSION_CLOSED = 69905;
	public static final int ERR_RECONNECT_FAILED = 69906;
	public static final int ERR_BIND_FAILED = 69907;
	public static final int ERR_INCORRECT_APP = 69908;
	public static final int ERR_UNAUTHORIZED_LICENSE = 69909;

	public static final int ERR_NO_HOST_OR_PROXY = 63805;
	public static final int ERR_WRONG_PHONE_NUMBER = 69901;
	public static final int ERR_PROXY_RELAY = 69910;
	public static final int ERR_PROXY_AUTH = 69911;
	public static final int ERR_REQUEST_WINDOW = 69912;
	public static final int ERR_TRANSFER_ABORTED = 69913;
	public static final int ERR_REQUEST_WINDOW_CLOSED = 69914;

	public static final String UNKNOWN_ERROR_MESSAGE = "Unknown Error";

	private final Object source;
	private final int code;
	private final String detail;
	private final String fallbackMessage;
	private final int subCode;
	private final String serverMessage;

	public RCException(Object src, int code) {
		this(src, code, "", null, 0, null);
	}

	public RCException(Object src, int code, String message) {
		this(src, code, message, null, 0, null);
	}

	private RCException(Object src, int code, String detail, String fallback) {
		this(src, code, detail, fallback, 0, null);
	}

	/**
	 * serverMsg is stored as fallbackMessage and res as serverMessage. Because getMessage is
	 * overridden, detail is only seen through logError.
	 */
	public RCException(Object src, int code, String detail, String serverMsg, int serverCode, String res) {
		super(detail);
		this.source = src;
		this.code = code;
		this.detail = detail;
		this.fallbackMessage = serverMsg;
		this.subCode = serverCode;
		this.serverMessage = res;
	}

	public final int getErrorCode() {
		return this.code;
	}

	/**
	 * A nonzero subCode always wins. Otherwise the main code is kept only if its decimal form
	 * starts with "6": 61003 gives 61003, while 0 or -5 give 0, which means no code.
	 */
	private int commandCode() {
		if (this.subCode == 0) {
			int errCode = this.code;
			String code = String.valueOf(errCode);
			return code.startsWith("6") ? errCode : NO_ERROR;
		} else {
			return this.subCode;
		}
	}

	/**
	 * Adds a second line "[<error_code label>: N]" whenever commandCode() is nonzero and
	 * getErrorText has not already included it.
	 */
	@Override
	public String getMessage() {
		String message = getErrorText();
		if (commandCode() != 0 && this.code != ERR_SERVER_DETAIL) {
			message += getExtraError();
		}

		return message;
	}

	private String getExtraError() {
		return "\n" + "[" + AppContext.getString(R.string.error_code) + ": " + commandCode() + "]";
	}

	public final String getErrorText() {
		String errorMessage;
		switch (this.code) {
			case ERR_REQUEST_WINDOW:
			case ERR_REQUEST_WINDOW_CLOSED:
				errorMessage = AppContext.getString(R.string.err_request_window);
				break;
			case ERR_CONNECTION_REFUSED:
				errorMessage = AppContext.getString(R.string.err_connno);
				break;
			case ERR_NO_HOST_OR_PROXY:
				errorMessage = AppContext.getString(R.string.err_nohost_or_noproxy);
				break;
			case ERR_NO_HOST:
				errorMessage = AppContext.getString(R.string.err_nohost);
				break;
			case ERR_NETWORK_FAILURE:
				errorMessage = AppContext.getString(R.string.err_failnetwork);
				break;
			case ERR_CONNECTION_TIMEOUT:
			case ERR_PROXY_FAILURE:
			case ERR_SESSION_WINDOW:
			case ERR_SESSION_TIMEOUT:
			case ERR_SESSION_CLOSED:
				errorMessage = AppContext.getString(R.string.err_server);
				break;
			case ERR_REVERSE_CODE_FAILED:
			case ERR_REVERSE_CODE_TIMEOUT:
			case ERR_REVERSE_CODE_DENIED:
			case ERR_REVERSE_CODE_INVALID:
				errorMessage = AppContext.getString(R.string.err_msg_failed_to_get_reverse_code);
				break;
			case ERR_DEVICE_REGISTER_FAILED:
			case ERR_DEVICE_REGISTER_REJECTED:
				errorMessage = AppContext.getString(R.string.err_msg_failed_to_register_device);
				break;
			case ERR_SERVER_DETAIL:
				// This case also puts the code line inside the text returned here.
				errorMessage = AppContext.getString(R.string.err_server) + getExtraError();
				break;
			case ERR_WRONG_PHONE_NUMBER:
				errorMessage = AppContext.getString(R.string.err_wrongphoneno);
				break;
			case ERR_SERVER:
				errorMessage = AppContext.getString(R.string.err_server);
				break;
			case ERR_BIND_FAILED:
				errorMessage = AppContext.getString(R.string.err_bind);
				break;
			case ERR_RECONNECT_FAILED:
				errorMessage = AppContext.getString(R.string.err_reconnfail);
				break;
			case ERR_WEB:
				errorMessage = AppContext.getString(R.string.web_error);
				break;
			case ERR_INCORRECT_APP:
				errorMessage = AppContext.getString(R.string.err_incorrectapp);
				break;
			case ERR_ENGINE_BIND:
				// Fixed English text that does not come from string resources, so it is never
				// localized.
				errorMessage = "Failed to bind engine.";
				break;
			case ERR_UNAUTHORIZED_LICENSE:
				errorMessage = AppContext.getString(R.string.err_unauthorized_license);
				break;
			// Unlisted codes use res first, then serverMsg, then the generic server error. An
			// empty string is not null, so it still counts as present.
			default:
				if (this.serverMessage != null) {
					errorMessage = this.serverMessage;
				} else if (this.fallbackMessage != null) {
					errorMessage = this.fallbackMessage;
				} else {
					errorMessage = AppContext.getString(R.string.err_server);
				}
		}

		return errorMessage;
	}

	/**
	 * source must not be null, or getClass() throws NullPointerException. The output looks like
	 * "[61003, 0 ] detail".
	 */
	public final void logError() {
		RemoteCallLog.error(this.source.getClass().getSimpleName(),
				"[" + this.code + ", " + "" + this.subCode + " ] " + this.detail);
	}
}
