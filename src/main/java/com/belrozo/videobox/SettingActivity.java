/*
 * Opens the settings screen for a result and, on a fresh creation only, first has SettingFragment
 * record the settings tab's new tips as cleared, then place itself in this activity.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import com.belrozo.videobox.fragment.SettingFragment;

import us.zoom.androidlib.app.ZMActivity;

/**
 * Hosts the settings screen.
 */
public class SettingActivity extends ZMActivity {

    public static void show(ZMActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SettingActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SettingFragment.saveNewTipsOnSettingsTabCleared();
            SettingFragment.showInActivity(this);
        }
    }
}
