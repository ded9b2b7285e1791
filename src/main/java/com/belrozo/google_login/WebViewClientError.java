package com.belrozo.google_login;

/**
 * A page of the sign-in dialog that failed to load, as the WebView reported it.
 */
public class WebViewClientError extends com.belrozo.sso.WebViewClientError {

    public WebViewClientError(String description, int errorCode, String failingUrl) {
        super(description, errorCode, failingUrl);
    }
}
