/*
 * Checks that application start copies the Dropbox, OneDrive and Box keys from config string
 * resources into the stores their getters read, and rewrites stored values that differ.
 */
package com.belrozo.videobox;

import android.app.Application;

import com.belrozo.videobox.box.BoxMgr;
import com.belrozo.videobox.dropbox.DropboxSession;
import com.belrozo.videobox.onedrive.OneDriveConfig;
import com.dropbox.client2.session.AppKeyPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZoomApplicationTest {

    @Test
    public void startSyncsTheCloudKeysFromTheConfigStrings() {
        Application app = RuntimeEnvironment.getApplication();
        AppKeyPair dropbox = DropboxSession.getAppKeyPair(app);
        assertEquals(app.getString(R.string.zm_config_dropbox_app_key), dropbox.key);
        assertEquals(app.getString(R.string.zm_config_dropbox_app_secret), dropbox.secret);
        assertEquals(app.getString(R.string.zm_config_onedrive_app_client_id), OneDriveConfig.getClientID(app));
        assertEquals(app.getString(R.string.zm_config_box_app_key), BoxMgr.getAppKey(app));
        assertEquals(app.getString(R.string.zm_config_box_app_secret), BoxMgr.getAppSecret(app));
    }

    @Test
    public void aStoredValueThatDiffersIsRewrittenAndAnEmptyBoxSecretCountsAsAbsent() {
        ZoomApplication app = (ZoomApplication) RuntimeEnvironment.getApplication();
        // Stale Dropbox values and a Box pair with an empty secret are stored, then onCreate runs
        // again; afterwards all three read values equal the config strings, so the empty secret is
        // rewritten as well.
        DropboxSession.setAppKeyPair(app, "old", "older");
        BoxMgr.setAppKeyPair(app, "key", "");
        app.onCreate();
        assertEquals(app.getString(R.string.zm_config_dropbox_app_key), DropboxSession.getAppKeyPair(app).key);
        assertEquals(app.getString(R.string.zm_config_box_app_key), BoxMgr.getAppKey(app));
        assertEquals(app.getString(R.string.zm_config_box_app_secret), BoxMgr.getAppSecret(app));
    }
}
