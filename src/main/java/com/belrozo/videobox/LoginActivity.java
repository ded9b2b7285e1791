/*
 * Each button starts one provider's authorization with its own listener. A completed dialog hands
 * its result to PTApp, and a non-cancelable connecting dialog appears only when PTApp accepts it.
 * That dialog stays until event 0 arrives: result 0 returns RESULT_OK and closes the screen, while
 * any other result shows a failure alert with the code. Dialog errors and cancels show an alert
 * and leave the screen open for another try. The PTUI listener spans onCreate to onDestroy.
 */
package com.belrozo.videobox;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

import com.belrozo.google_login.Google;
import com.belrozo.google_login.GoogleError;
import com.belrozo.sso.SSO;
import com.belrozo.sso.SSOError;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The login screen: sign in with the company's SSO site or with Google. The token or code the
 * dialog brings signs in through PTApp; the outcome is event 0.
 */
public class LoginActivity extends ZMActivity implements View.OnClickListener, PTUI.IPTUIListener {

    public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID";
    public static final String GOOGLE_REDIRECT_URI = "http://localhost";
    /**
     * Scopes requested by the Google authorization in onClick.
     */
    public static final String[] GOOGLE_SCOPES = { "openid", "email", "profile" };

    /**
     * Both helpers are fields, so every click on this screen reuses the same instance.
     */
    private final SSO mSSO = new SSO();
    private final Google mGoogle = new Google(GOOGLE_CLIENT_ID, GOOGLE_REDIRECT_URI);
    private EditText mEdtSiteUrl;
    private ProgressDialog mConnecting;

    public static void show(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity needs a new task, so only
        // such callers get the flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_sso_site);
        mEdtSiteUrl = (EditText) findViewById(R.id.edtSiteUrl);
        View btnLogin = findViewById(R.id.btnLogin);
        View btnLoginGoogle = findViewById(R.id.btnLoginGoogle);
        btnLogin.setOnClickListener(this);
        btnLoginGoogle.setOnClickListener(this);
        // Resource flags decide which login options are shown; the site field goes with the SSO
        // button because only that login reads it.
        boolean sso = getResources().getBoolean(R.bool.zm_config_enable_sso_login);
        mEdtSiteUrl.setVisibility(sso ? View.VISIBLE : View.GONE);
        btnLogin.setVisibility(sso ? View.VISIBLE : View.GONE);
        btnLoginGoogle.setVisibility(getResources().getBoolean(R.bool.zm_config_enable_google_login) ? View.VISIBLE : View.GONE);
        PTUI.getInstance().addPTUIListener(this);
    }

    @Override
    protected void onDestroy() {
        PTUI.getInstance().removePTUIListener(this);
        // Dismissing here keeps the connecting dialog from outliving the window.
        showConnecting(false);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            // The site URL goes to SSO exactly as typed, without trimming.
            mSSO.authorize(this, mEdtSiteUrl.getText().toString(), new SSOListener());
        } else if (v.getId() == R.id.btnLoginGoogle) {
            mGoogle.authorize(this, GOOGLE_SCOPES, new GoogleListener());
        }
    }

    private void showConnecting(boolean show) {
        if (show && mConnecting == null) {
            // Not cancelable, so the wait ends only with event 0 or when the screen is destroyed.
            mConnecting = ProgressDialog.show(this, null, getString(R.string.zm_msg_connecting), true, false);
        } else if (!show && mConnecting != null) {
            mConnecting.dismiss();
            mConnecting = null;
        }
    }

    private void showFailure(int titleId, String message) {
        // A null button listener lets OK simply dismiss the alert.
        new AlertDialog.Builder(this).setTitle(titleId).setMessage(message)
                .setPositiveButton(R.string.zm_btn_ok, null).show();
    }

    @Override
    public void onPTAppEvent(int eventType, long result) {
        if (eventType != 0) {
            return;
        }
        showConnecting(false);
        if (result == 0) {
            // RESULT_OK tells a caller that started this screen for a result that sign-in
            // succeeded.
            setResult(RESULT_OK);
            finish();
        } else {
            // The failing result code is formatted into the message string.
            showFailure(R.string.zm_alert_login_failed, getString(R.string.zm_alert_login_failed_msg, result));
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    private class SSOListener implements com.belrozo.sso.DialogListener {

        @Override
        public void onComplete(Bundle values) {
            // If PTApp refuses the token, no connecting dialog appears and nothing further is
            // shown.
            if (PTApp.getInstance().loginWithSSOToken(values.getString(SSO.KEY_SITEURL), values.getString(SSO.KEY_TOKEN))) {
                showConnecting(true);
            }
        }

        @Override
        public void onWebViewClientError(com.belrozo.sso.WebViewClientError error) {
            // Page load errors and SSO errors share one title, with the library's description or
            // message as the text.
            showFailure(R.string.zm_alert_connect_ssosite_failed_msg, error.getDescription());
        }

        @Override
        public void onSSOError(SSOError error) {
            showFailure(R.string.zm_alert_connect_ssosite_failed_msg, error.getMessage());
        }

        @Override
        public void onCancel() {
            // Cancelling is reported as an alert too, under the login title.
            showFailure(R.string.zm_title_login, getString(R.string.zm_msg_login_cancelled));
        }

        @Override
        public void log(String tag, String msg, Throwable tr) {
            // Library logs go to the debug log under their own tag.
            Log.d(tag, msg, tr);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // HTTP authentication requests inside the dialog are refused rather than prompted for.
            handler.cancel();
        }
    }

    private class GoogleListener implements com.belrozo.google_login.DialogListener {

        @Override
        public void onComplete(Bundle values) {
            // For Google, PTApp receives the authorization code, not a token.
            if (PTApp.getInstance().loginWithGoogle(values.getString(Google.KEY_AUTHORIZATION_CODE))) {
                showConnecting(true);
            }
        }

        @Override
        public void onGoogleError(GoogleError e) {
            showFailure(R.string.zm_alert_connect_google_failed_msg, e.getMessage());
        }

        @Override
        public void onWebViewClientError(com.belrozo.google_login.WebViewClientError e) {
            showFailure(R.string.zm_alert_connect_google_failed_msg, e.getDescription());
        }

        @Override
        public void onCancel() {
            showFailure(R.string.zm_title_login_with_google, getString(R.string.zm_msg_login_cancelled));
        }

        @Override
        public void log(String tag, String msg, Throwable tr) {
            Log.d(tag, msg, tr);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            handler.cancel();
        }
    }
}
