/*
 * Pairs an integer code with a message for onSSOError. SSOAuthDialog uses OK for a missing code
 * and UNKNOWN for a non-numeric one, and passes numeric codes such as 1111 through unchanged.
 */
package com.belrozo.sso;

public class SSOError {
	public static final int OK = 0;
	public static final int UNKNOWN = -1;
	public static final int BBMM_ACCOUNT_NOT_ENTITLED = 1111;
	public static final int BBMM_ACCOUNT_NOT_ENTERPRISE = 1112;

	private int mErrorCode;
	private String mMessage;

	public SSOError(int result, String message) {
		mErrorCode = result;
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	@Override
	public String toString() {
		return "[errorCode: " + mErrorCode + ", message: " + mMessage + "]";
	}
}
