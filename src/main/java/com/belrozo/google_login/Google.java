/*
 * Builds an OAuth authorization URL from a client id, redirect URI and scopes, shows it in a
 * GoogleAuthDialog, and keeps the authorization code the dialog returns. authorize stores the
 * caller's listener and wraps it in an inner listener that forwards every event. On success that
 * inner listener stores the code; on error or cancel it clears cookies and the stored code through
 * logout. Logging goes through the stored listener, so nothing is logged before the first
 * authorize call whose arguments are all non-null.
 */
package com.belrozo.google_login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Google {

    private static final String TAG = Google.class.getSimpleName();

    /**
     * Bundle key under which the dialog passes the parsed code to onComplete, and from which the
     * inner listener reads it back.
     */
    public static final String KEY_AUTHORIZATION_CODE = "authorization_code";

    private static final String AUTH_URL = "https://accounts.google.com/o/oauth2/auth";

    private String mClientId;
    private String mRedirectURI;
    /**
     * Set from the dialog's result and reset to null by logout.
     */
    private String mAuthorizationCode;

    /**
     * Set by authorize; it is also where every log call is sent.
     */
    private DialogListener mDialogListener;

    public Google(final String clientId, final String redirectURI) {
        mClientId = clientId;
        mRedirectURI = redirectURI;
    }

    public void authorize(final Activity activity, final String[] scopes, final DialogListener listener) {
        // If any argument or the client id is null, the call does nothing: no dialog, no callback
        // and no log.
        if(activity != null && scopes != null && listener != null && mClientId != null) {
            mDialogListener = listener;

            String url = AUTH_URL + "?scope=" + scopesEncode(scopes)
                    + "&redirect_uri=" + urlEncode(mRedirectURI)
                    + "&response_type=code"
                    + "&client_id=" + urlEncode(mClientId);
            log(TAG, "authorize, url=" + url);

            GoogleAuthDialog dialog = new GoogleAuthDialog(activity, url, mRedirectURI, new DialogListener() {
                // Guards against onComplete running twice for one dialog, so only the first result
                // is stored and forwarded.
                private boolean mbComplete = false;

                @Override
                public void onComplete(Bundle values) {
                    if(!mbComplete) {
                        mbComplete = true;

                        // Flushes the cookies set during sign-in before the code is stored and
                        // passed on.
                        CookieSyncManager.createInstance(activity).sync();
                        setAuthorizationCode(values.getString(KEY_AUTHORIZATION_CODE));

                        mDialogListener.onComplete(values);
                    }
                }

                @Override
                public void onGoogleError(GoogleError e) {
                    log(TAG, "onGoogleError, e=" + e.toString(), null);
                    // A refusal by the user (access_denied) is reported as a cancel rather than an
                    // error; either way, cookies and the stored code are cleared afterwards.
                    if(e.getErrorCode() == GoogleError.ACCESS_DENIED) {
                        mDialogListener.onCancel();
                    } else {
                        mDialogListener.onGoogleError(e);
                    }
                    logout(activity);
                }

                @Override
                public void onWebViewClientError(WebViewClientError e) {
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

                // run delegates
                @Override
                public void log(String tag, String msg, Throwable tr) {
                    mDialogListener.log(tag, msg, tr);
                }

                @Override
                public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
                    mDialogListener.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            });
            dialog.show();
        }
    }

    /**
     * Removes every WebView cookie and the stored code; a null context leaves both untouched. The
     * CookieSyncManager instance is created before CookieManager is used.
     */
    public void logout(Context context) {
        if(context != null) {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            setAuthorizationCode(null);
        }
    }

    public void setAuthorizationCode(String code) {
        mAuthorizationCode = code;
    }

    public String getAuthorizationCode() {
        return mAuthorizationCode;
    }

    /**
     * Joins URL-encoded, non-empty scopes with '+'. Null and empty entries are skipped, so {null,
     * "a", "", "b c"} gives "a+b+c", and an array of only empty entries gives "".
     */
    private String scopesEncode(String[] scopes) {
        if(scopes == null) {
            return null;
        } else {
            StringBuilder scopesEncodeBuilder = new StringBuilder();
            for(int i = 0 ; i < scopes.length ; ++i) {
                if(scopes[i] != null && scopes[i].length() > 0) {
                    if(scopesEncodeBuilder.length() > 0) {
                        scopesEncodeBuilder.append("+");
                    }
                    scopesEncodeBuilder.append(urlEncode(scopes[i]));
                }
            }
            return scopesEncodeBuilder.toString();
        }
    }

    /**
     * If encoding throws, the input is returned unencoded and the exception is logged.
     */
    private String urlEncode(String str) {
        String encode = str;
        try {
            encode = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            log(TAG, "urlEncode failed", e);
        }
        return encode;
    }

    private void log(final String tag, final String msg) {
        log(tag, msg, null);
    }

    /**
     * Messages are dropped while no listener has been set.
     */
    private void log(final String tag, final String msg, final Throwable tr) {
        if(mDialogListener != null) {
            mDialogListener.log(tag, msg, tr);
        }
    }
}
