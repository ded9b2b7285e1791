/*
 * Callbacks through which the sign-in dialog reports its result, a provider error, a page load
 * error, an HTTP auth challenge, a cancel and log messages.
 */
package com.belrozo.google_login;

import android.os.Bundle;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

public interface DialogListener {
    void log(final String tag, final String msg, final Throwable tr);
    void onComplete(Bundle values);
    void onGoogleError(GoogleError e);
    void onWebViewClientError(WebViewClientError e);
    void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm);
    void onCancel();
}
