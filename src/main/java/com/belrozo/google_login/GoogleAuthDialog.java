/*
 * Full-screen dialog that loads the authorization URL in a WebView and checks each page load
 * against the redirect URI. Other pages show a loading spinner and reveal the WebView when they
 * finish. A load that starts at the redirect dismisses the dialog and is parsed first for an
 * error, then for a code, which reach the listener as onGoogleError or onComplete. Load errors
 * away from the redirect, a user cancel and HTTP auth requests are also forwarded to the listener.
 * The WebView and spinner are created in onCreate, which runs when the dialog is first shown.
 */
package com.belrozo.google_login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class GoogleAuthDialog extends Dialog {
    private String mUrl;
    private DialogListener mListener;
    private ProgressDialog mSpinner;
    private WebView mWebView;
    private FrameLayout mContent;
    /**
     * Prefix that marks a redirect back to the app; every started URL is compared with it using
     * startsWith.
     */
    private String CALLBACK_URL_START = null;

    public GoogleAuthDialog(Context context, String url, String redirectURI, DialogListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mUrl = url;
        mListener = listener;
        CALLBACK_URL_START = redirectURI.equals("http://localhost") ? redirectURI + "/" : redirectURI;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared by the dialog and the spinner, so a back press on either closes the dialog and
        // reports onCancel to the listener.
        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                GoogleAuthDialog.this.dismiss();
                mListener.onCancel();
            }
        };

        setOnCancelListener(onCancelListener);
        mSpinner = new ProgressDialog(getContext());
        mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSpinner.setMessage(getContext().getString(R.string.zm_msg_loading));
        mSpinner.setOnCancelListener(onCancelListener);
        // A touch outside the spinner does not cancel it; the back key still does.
        mSpinner.setCanceledOnTouchOutside(false);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContent = new FrameLayout(getContext());

        // A margin of 0 lets the WebView fill the whole dialog.
        setUpWebView(0);
        addContentView(mContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setUpWebView(int margin) {
        LinearLayout webViewContainer = new LinearLayout(getContext());
        mWebView = new WebView(getContext());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebViewClient(new GoogleWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Loading starts before the view is attached. The view stays invisible until the first
        // onPageFinished.
        mWebView.loadUrl(mUrl);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mWebView.setVisibility(View.INVISIBLE);

        // Keeps the WebView from offering to store passwords typed into the sign-in page.
        mWebView.getSettings().setSavePassword(false);

        webViewContainer.setPadding(margin, margin, margin, margin);
        webViewContainer.addView(mWebView);
        mContent.addView(webViewContainer);
    }

    private class GoogleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            log("WebViewClient", "onReceivedError: " + errorCode + ": " + description);

            super.onReceivedError(view, errorCode, description, failingUrl);

            // Errors on the redirect URL itself are ignored because onPageStarted has already
            // handled that URL. A null failing URL counts as a real error and closes the dialog.
            if (failingUrl == null || !failingUrl.startsWith(CALLBACK_URL_START)) {
                mListener.onWebViewClientError(new WebViewClientError(description, errorCode, failingUrl));
                GoogleAuthDialog.this.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // the callback URL carries the authorization code, so only its prefix is logged
            log("WebViewClient", "Webview loading URL: "
                    + (url != null && url.startsWith(CALLBACK_URL_START) ? CALLBACK_URL_START : url));

            // At the redirect, the dialog closes first and stops the load. The URL is then checked
            // for an error marker before a code marker.
            if (url.startsWith(CALLBACK_URL_START)) {
                GoogleAuthDialog.this.dismiss();

                if (url.indexOf("#error=") > 0 || url.indexOf("?error=") > 0 || url.indexOf("&error=") > 0) {
                    GoogleError error = parseGoogleError(url);
                    mListener.onGoogleError(error);
                } else if (url.indexOf("?code=") > 0 || url.indexOf("&code=") > 0 || url.indexOf("#code=") > 0) {
                    String authenticationCode = parseAuthenticationCode(url);

                    Bundle bundle = new Bundle();
                    bundle.putString(Google.KEY_AUTHORIZATION_CODE, authenticationCode);

                    mListener.onComplete(bundle);
                }
            } else {
                // The spinner is shown only for pages that are not the redirect.
                super.onPageStarted(view, url, favicon);
                showSpinner();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            log("WebViewClient", "onPageFinished: "
                    + (url != null && url.startsWith(CALLBACK_URL_START) ? CALLBACK_URL_START : url));

            super.onPageFinished(view, url);
            dismissSpinner();

            // Reveals the page once it has loaded. Later loads leave the WebView visible and show
            // the spinner over it.
            mContent.setBackgroundColor(Color.TRANSPARENT);
            mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            log("WebViewClient", "onReceivedSslError: " + error);
            // The default handling cancels the request, so an SSL error stops that load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
            log("WebViewClient", "onReceivedHttpAuthRequest: host=" + host + ", realm=" + realm);
            // The listener decides, through the handler, whether to proceed with credentials or
            // cancel.
            mListener.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    private void showSpinner() {
        // Skipped when the dialog is not showing, for example for a load that starts after
        // dismiss. Exceptions from show are swallowed.
        if (isShowing()) {
            try {
                mSpinner.show();
            } catch (Exception e) {

            }
        }
    }

    private void dismissSpinner() {
        if (mSpinner != null && mSpinner.isShowing()) {
            try {
                mSpinner.dismiss();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void dismiss() {
        // The spinner is closed and the WebView stopped before the dialog window goes, so no page
        // keeps loading behind it. Exceptions from the base dismiss are swallowed.
        dismissSpinner();
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the text after the first occurrence of paramStart, up to the next '&', or null if
     * paramStart is absent. For example, ...?code=4/xy&scope=a with "?code=" gives "4/xy". The
     * value is not URL-decoded, and a trailing '#' fragment is kept.
     */
    private String parseQueryParamValue(String url, String paramStart) {
        int idx = url.indexOf(paramStart);
        if (idx < 0) {
            return null;
        }
        idx += paramStart.length();
        String value = url.substring(idx);
        idx = value.indexOf('&');
        if (idx >= 0) {
            value = value.substring(0, idx);
        }
        return value;
    }

    private GoogleError parseGoogleError(String url) {
        // expected format of the error query param is something like: error=access_denied
        String desc = parseQueryParamValue(url, "?error=");
        if (desc == null) {
            desc = parseQueryParamValue(url, "&error=");
        }
        if (desc == null) {
            desc = parseQueryParamValue(url, "#error=");
        }

        // A description that was not found becomes code OK.
        return new GoogleError(errorDescriptionToCode(desc), desc);
    }

    /**
     * Maps the two recognised error strings to their constants; any other non-null text maps to
     * UNKNOWN.
     */
    private static final int errorDescriptionToCode(String desc) {
        if(desc == null) {
            return GoogleError.OK;
        } else if("access_denied".equals(desc)) {
            return GoogleError.ACCESS_DENIED;
        } else if("unsupported_response_type".equals(desc)) {
            return GoogleError.UNSUPPORTED_RESPONSE_TYPE;
        }
        return GoogleError.UNKNOWN;
    }

    private String parseAuthenticationCode(String url) {
        // expected format of the code query param is something like: code=<authorization_code>
        String code = parseQueryParamValue(url, "?code=");
        if (code == null) {
            code = parseQueryParamValue(url, "&code=");
        }
        if (code == null) {
            code = parseQueryParamValue(url, "#code=");
        }

        return code;
    }

    private void log(String tag, String msg) {
        log(tag, msg, null);
    }

    /**
     * Every log message from this dialog is sent to the listener, which must be non-null.
     */
    private void log(String tag, String msg, Throwable tr) {
        mListener.log(tag, msg, tr);
    }
}
