/*
 * A full-screen translucent dialog that loads the login URL in a WebView with JavaScript enabled
 * and checks each page start for a success or failure redirect. A success URL yields a token for
 * onComplete, or an SSOError if no token is found. A failure URL's query parameters become an
 * SSOError. Load errors reload the URL until a third error is reported. Each result and every log
 * line goes to the single DialogListener. A spinner shows while ordinary pages load.
 */
package com.belrozo.sso;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import us.zoom.videomeetings.R;

public class SSOAuthDialog extends Dialog {
	private static final String TAG = SSOAuthDialog.class.getSimpleName();
	/**
	 * These markers are matched anywhere in a started URL, not only in its path.
	 */
	private String SUCCESS_URL_KEY = "/saml/client_success?";
	private String FAILURE_URL_KEY = "/saml/client_failure?";
	private ProgressDialog mSpinner;
	private WebView mWebView;
	private FrameLayout mContent;
	private String mUrl;
	private DialogListener mListener;

	public SSOAuthDialog(Context context, String url, DialogListener listener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		mUrl = url;
		mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The dialog and the spinner share this listener, so backing out of either one closes the
		// dialog and reports a cancel.
		OnCancelListener onCancelListener = new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dismiss();

				mListener.onCancel();
			}
		};

		setOnCancelListener(onCancelListener);

		mSpinner = new ProgressDialog(getContext());
		mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mSpinner.setMessage(getContext().getString(R.string.zm_msg_loading));
		mSpinner.setOnCancelListener(onCancelListener);
		mSpinner.setCanceledOnTouchOutside(false);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mContent = new FrameLayout(getContext());

		/* Create the WebView. */
		setUpWebView(0);

		addContentView(mContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void setUpWebView(int margin) {
		LinearLayout webViewContainer = new LinearLayout(getContext());
		webViewContainer.setBackgroundColor(Color.WHITE);
		mWebView = new WebView(getContext());
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setWebViewClient(new SSOWebViewClient());
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadUrl(mUrl);
		mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The WebView stays invisible until onPageFinished, so only the white container shows
		// while the first page loads.
		mWebView.setVisibility(View.INVISIBLE);
		mWebView.getSettings().setSavePassword(false);
		webViewContainer.setPadding(margin, margin, margin, margin);
		webViewContainer.addView(mWebView);
		mContent.addView(webViewContainer);
	}

	private void showSpinner() {
		// The spinner is shown only while this dialog is on screen, and any exception from showing
		// it is ignored.
		if (isShowing()) {
			try {
				mSpinner.show();
			}
			catch (Exception ex) {
				// ignore
			}
		}
	}

	private void dismissSpinner() {
		if ((mSpinner != null) && mSpinner.isShowing()) {
			try {
				mSpinner.dismiss();
			}
			catch (Exception ex) {
				// ignore
			}
		}
	}

	@Override
	public void dismiss() {
		dismissSpinner();

		if (mWebView != null) {
			// Halts the current load before the window goes away.
			mWebView.stopLoading();
		}

		try {
			super.dismiss();
		}
		catch (Exception ex) {
			// ignore
		}
	}

	private class SSOWebViewClient extends WebViewClient {
		/**
		 * This count is kept for the client's lifetime and is never reset after a page succeeds.
		 * The first and second errors reload mUrl, and the third error in total is reported and
		 * closes the dialog.
		 */
		private int mFailedTimes = 0;

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);

			mFailedTimes++;

			log("WebViewClient", "onReceivedError: " + errorCode + ": " + description + ", mFailedTimes: " + mFailedTimes);

			// retry loading a few times before reporting the error
			if (mFailedTimes < 3) {
				log("WebViewClient", "onReceivedError, reload");
				mWebView.setVisibility(View.INVISIBLE);
				view.loadUrl(mUrl);
			}
			else {
				WebViewClientError e = new WebViewClientError(description, errorCode, failingUrl);
				mListener.onWebViewClientError(e);
				SSOAuthDialog.this.dismiss();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			log("WebViewClient", "Webview loading URL: " + url);

			// A matched redirect is not passed to super and shows no spinner. The dialog is
			// dismissed before the listener hears the result.
			if (url.indexOf(SUCCESS_URL_KEY) >= 0) {
				SSOAuthDialog.this.dismiss();

				String token = parseToken(url);
				if (token != null) {
					Bundle bundle = new Bundle();
					bundle.putString("token", token);
					mListener.onComplete(bundle);
				}
				else {
					SSOError ssoError = new SSOError(SSOError.UNKNOWN, "token not found");
					mListener.onSSOError(ssoError);
				}
			}
			else if (url.indexOf(FAILURE_URL_KEY) >= 0) {
				SSOAuthDialog.this.dismiss();

				Uri uri = Uri.parse(url);
				// The message falls back to the error text. For example, "?error=1111" gives code
				// 1111 with message "1111", and no parameters give code OK with a null message.
				String errorCode = uri.getQueryParameter("error");
				String errorMessage = uri.getQueryParameter("errorMessage");
				if (errorMessage == null) {
					errorMessage = errorCode;
				}
				SSOError ssoError = new SSOError(errorDescriptionToCode(errorCode), errorMessage);
				mListener.onSSOError(ssoError);
			}
			else {
				// Only ordinary pages reach the base handler and show the spinner.
				super.onPageStarted(view, url, favicon);
				showSpinner();
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			log("WebViewClient", "onPageFinished: " + url);

			super.onPageFinished(view, url);
			dismissSpinner();

			// After any page finishes, the white container replaces the translucent background and
			// the WebView becomes visible.
			mContent.setBackgroundColor(Color.TRANSPARENT);
			mWebView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			log("WebViewClient", "onReceivedSslError: " + error);
			// Any certificate error cancels the load.
			handler.cancel();
		}

		@Override
		public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
			log("WebViewClient", "onReceivedHttpAuthRequest: host=" + host + ", realm=" + realm);
			mListener.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
	}

	/**
	 * Maps the failure page's error value. Missing gives SSOError.OK, non-numeric gives
	 * SSOError.UNKNOWN, and "1111" gives 1111.
	 */
	private static final int errorDescriptionToCode(String errorDesc) {
		if (errorDesc == null) {
			return SSOError.OK;
		}
		try {
			return Integer.parseInt(errorDesc);
		}
		catch (NumberFormatException ex) {
			return SSOError.UNKNOWN;
		}
	}

	/**
	 * Returns the text after the first occurrence of key, up to the next '&' or the end, with no
	 * URL decoding. For example, ".../client_success?token=abc&x=1" with "?token=" gives "abc",
	 * and an empty value gives "".
	 */
	private String parseQueryParamValue(String url, String key) {
		int pos;
		String sub;

		pos = url.indexOf(key);
		if (pos < 0) {
			return null;
		}
		pos = pos + key.length();
		sub = url.substring(pos);

		// find '&'
		pos = sub.indexOf('&');
		if (pos >= 0) {
			sub = sub.substring(0, pos);
		}
		return sub;
	}

	/**
	 * Trying "?token=" first and then "&token=" finds the token whether it is the first parameter
	 * or a later one.
	 */
	private String parseToken(String url) {
		String token = parseQueryParamValue(url, "?token=");
		if (token == null) {
			token = parseQueryParamValue(url, "&token=");
		}
		return token;
	}

	private void log(String tag, String msg) {
		log(tag, msg, null);
	}

	private void log(String tag, String msg, Throwable tr) {
		// mListener comes from the constructor without a check, so it must be non-null for any
		// logging to work.
		mListener.log(tag, msg, tr);
	}

}
