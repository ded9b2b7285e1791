package com.belrozo.google_login;

/**
 * A page of the sign-in dialog that failed to load, as the WebView reported it.
 */
public class WebViewClientError {

    private final String mDescription;
    private final int mErrorCode;
    private final String mFailingUrl;

    public WebViewClientError(String description, int errorCode, String failingUrl) {
        mDescription = description;
        mErrorCode = errorCode;
        mFailingUrl = failingUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        return "[errorCode: " + mErrorCode + ", description: " + mDescription + ", failingUrl: " + mFailingUrl + "]";
    }
}
