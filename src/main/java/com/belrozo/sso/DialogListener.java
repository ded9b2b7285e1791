package com.belrozo.sso;

import android.os.Bundle;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

/**
 * CAUTION!!! CAUTION!!! CAUTION!!!
 * <p>
 * Clients MUST provide their own implementation of this Interface.
 *
 */
public interface DialogListener {

	/**
	 * Called when a sso finishes authorizing
	 * 
	 * @param values
	 *            Key-value string pairs extracted from the response. The token is returned with the key named
	 *            "token"
	 */
	public void onComplete(Bundle values);

	/**
	 * Called when a Web error occurs
	 */
	public void onWebViewClientError(WebViewClientError error);

	/**
	 * Called when the sso authorization process encounters a sso error. Applications should close open dialogs upon
	 * receiving this call.
	 */
	public void onSSOError(SSOError error);

	/**
	 * Called when the sso dialog is canceled by the user like cancel by press the back button. Applications should
	 * close open dialogs upon receiving this call.
	 */
	public void onCancel();

	/**
	 * Receives log output from SSO and SSOAuthDialog. Every call in this package passes null for
	 * tr.
	 */
	public void log(String tag, String msg, Throwable tr);

	/**
	 * The dialog forwards each HTTP auth challenge here untouched, so proceeding or cancelling the
	 * handler is left to the implementation.
	 */
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm);

}
