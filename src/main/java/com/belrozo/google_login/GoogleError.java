/*
 * Error value that pairs an integer code, one of the constants below, with the raw error text
 * taken from the redirect URL; OK is used when no text was found.
 */
package com.belrozo.google_login;

public class GoogleError {
    public static final int OK = 0;
    public static final int UNKNOWN = 1;
    public static final int ACCESS_DENIED = 2;
    public static final int UNSUPPORTED_RESPONSE_TYPE = 3;

    private int mErrorCode;
    private String mMessage;

    public GoogleError(final int errorCode, final String message) {
        mErrorCode = errorCode;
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
