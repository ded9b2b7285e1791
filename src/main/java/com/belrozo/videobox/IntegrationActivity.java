/*
 * Routes a notification's intent: the login-expired action opens the login screen, then this
 * screen closes.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMActivity;

/**
 * Where the app's notifications lead: the login-expired one opens the login screen.
 */
public class IntegrationActivity extends ZMActivity {

    public static final String ACTION_LOGIN_EXPIRED = "com.belrozo.videobox.action.LOGIN_EXPIRED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (ACTION_LOGIN_EXPIRED.equals(intent.getAction())) {
            IMActivity.showLoginToUse(this);
        }
        // Finishes on every path, so any other action just closes the screen.
        finish();
    }
}
