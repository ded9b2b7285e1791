/*
 * Runs a web sign-on flow in an SSOAuthDialog for a normalized site address and keeps the token it
 * returns. authorize stores the caller's listener, builds the login URL and wraps that listener.
 * On completion the wrapper records the token and site URL; on error or cancel it calls logout,
 * which clears cookies, saved web auth data and the token. mDialog is non-null from authorize
 * until the dialog's dismiss callback runs, and isShowingUI reports this.
 */
package com.belrozo.sso;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import java.util.Locale;

import us.zoom.androidlib.util.StringUtil;

/**
 * Helper that runs the SAML single sign-on flow of a site in a dialog and keeps the resulting token.
 *
 */
public class SSO {
	private static final String AUTH_URL_TEMPLATE = "%s/saml/login?from=client";
	private static final String TAG = SSO.class.getSimpleName();

	public static final String KEY_TOKEN = "token";
	public static final String KEY_SITEURL = "siteUrl";

	private String mToken;
	private String mSiteUrl;
	private SSOAuthDialog mDialog;
	private DialogListener mDialogListener;

	/**
	 * Opens a dialog for the "https://{siteUrl}".
	 */
	public void authorize(final Activity activity, String siteUrl, final DialogListener listener) {
		// A missing argument returns without opening a dialog or changing the stored listener,
		// site URL or token.
		if ((activity == null) || StringUtil.isEmptyOrNull(siteUrl) || (listener == null)) {
			return;
		}

		mDialogListener = listener;

		String siteUrl_lowerCase = siteUrl.trim();
		String siteUrl_up = siteUrl_lowerCase.toLowerCase();
		// keep an explicit scheme, default to https otherwise
		if (siteUrl_up.startsWith("http://")) {
			siteUrl_lowerCase = "http://" + siteUrl_lowerCase.substring("http://".length());
		}
		else if (siteUrl_up.startsWith("https://")) {
			siteUrl_lowerCase = "https://" + siteUrl_lowerCase.substring("https://".length());
		}
		else {
			siteUrl_lowerCase = "https://" + siteUrl_lowerCase;
		}

		mSiteUrl = siteUrl_lowerCase;

		String authUrl = String.format(Locale.getDefault(), AUTH_URL_TEMPLATE, siteUrl_lowerCase);

		log(TAG, "authorize, authUrl=" + authUrl);

		mDialog = new SSOAuthDialog(activity, authUrl, new DialogListener() {

			@Override
			public void onComplete(Bundle values) {
				// Cookies are synced before the result is forwarded, so the session the web view
				// received is written out.
				CookieSyncManager.createInstance(activity).sync();
				// save token
				setToken(values.getString(KEY_TOKEN));
				// This adds to the bundle the dialog passed in, so the caller receives both the
				// token and the normalized site URL.
				values.putString(KEY_SITEURL, mSiteUrl);
				mDialogListener.onComplete(values);
			}

			@Override
			public void onSSOError(SSOError e) {
				String msg = e.toString();
				log(TAG, "onSSOError, e=" + msg, null);
				mDialogListener.onSSOError(e);
				// logout runs after the caller is notified, so it also clears any token kept from
				// an earlier sign-in.
				logout(activity);
			}

			@Override
			public void onWebViewClientError(
					WebViewClientError e) {
				log(TAG, "onWebViewClientError, e=" + e.toString(), null);
				mDialogListener.onWebViewClientError(e);
				logout(activity);
			}

			@Override
			public void onCancel() {
				log(TAG, "onCancel", null);
				mDialogListener.onCancel();
				logout(activity);
			}

			@Override
			public void log(String tag, String msg, Throwable tr) {
				mDialogListener.log(tag, msg, tr);
			}

			@Override
			public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
				mDialogListener.onReceivedHttpAuthRequest(view, handler, host, realm);
			}
		});
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Any way the dialog closes (success, failure or cancel) reaches this, so
				// isShowingUI turns false afterwards.
				mDialog = null;
			}
		});
		mDialog.show();
	}

	/**
	 * Logout from system, clean the authentication info.
	 */
	public void logout(Context context) {
		// With a null context nothing is cleared and the stored token is kept.
		if (context != null) {
			CookieSyncManager.createInstance(context);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.removeAllCookie();

			WebViewDatabase db = WebViewDatabase.getInstance(context);
			if (db != null) {
				db.clearHttpAuthUsernamePassword();
				db.clearFormData();
			}

			setToken(null);
		}
	}

	public String getSiteUrl() {
		return mSiteUrl;
	}

	/**
	 * Sets the token for authorized requests.
	 *
	 * @param code The token
	 */
	public void setToken(String code) {
		mToken = code;
	}

	/**
	 * Retrieves the token for requests.
	 *
	 * @return The token for requests.
	 */
	public String getToken() {
		return mToken;
	}

	public boolean isShowingUI() {
		return mDialog != null;
	}

	private void log(String tag, String msg) {
		log(tag, msg, null);
	}

	/**
	 * Messages are dropped until authorize has stored a listener.
	 */
	private void log(String tag, String msg, Throwable tr) {
		if (mDialogListener != null) {
			mDialogListener.log(tag, msg, tr);
		}
	}
}
