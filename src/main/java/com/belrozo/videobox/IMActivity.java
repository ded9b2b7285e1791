package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import com.belrozo.videobox.util.PreferenceUtil;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The launcher and home screen.
 */
public class IMActivity extends ZMActivity {

    /**
     * Starts the home screen with the given action and extras as its own intent's.
     */
    public static void show(ZMActivity activity, boolean clearTop, String action, Bundle extras) {
        Intent intent = new Intent(activity, IMActivity.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (action != null) {
            intent.setAction(action);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceUtil.readBooleanValue("bbm_welcome_passed", false)) {
            Intent intent = getIntent();
            BBMWelcomeActivity.show(this, intent.getAction(), intent.getExtras());
            finish();
            return;
        }
        setContentView(R.layout.zm_imview);
    }
}
