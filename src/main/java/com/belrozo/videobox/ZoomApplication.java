/*
 * Runs once at process start: it initializes the shared VideoBoxApplication, then copies the
 * cloud-storage credentials from string resources into each provider's stored config. The copying
 * runs only when isPTApp() is true and the package name is not "us.zoom.videomeetings". The three
 * check methods follow the same pattern: read the resource values, read the stored ones, and write
 * only when they differ. onTerminate forwards shutdown to the same shared instance.
 */
package com.belrozo.videobox;

import android.app.Application;

import com.dropbox.client2.session.AppKeyPair;
import com.belrozo.videobox.box.BoxMgr;
import com.belrozo.videobox.dropbox.DropboxSession;
import com.belrozo.videobox.onedrive.OneDriveConfig;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

public class ZoomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // This must run before getInstance() on the next line, which reads the instance it sets
        // up.
        VideoBoxApplication.initialize(this, false);

        boolean ptApp = VideoBoxApplication.getInstance().isPTApp();
        // Returning here leaves all stored credentials as they are.
        if (!ptApp || "us.zoom.videomeetings".equals(this.getPackageName())) {
            return;
        }

        checkDropboxAppKeyPair();

        checkOneDriveClientID();

        checkBoxAppKeyPair();
    }

    private void checkDropboxAppKeyPair() {
        String key = getString(R.string.zm_config_dropbox_app_key);
        String secret = getString(R.string.zm_config_dropbox_app_secret);
        AppKeyPair oldKeyPair = DropboxSession.getAppKeyPair(this);
        // With nothing stored, a pair is saved only if both resource values are non-empty. Once a
        // pair exists, any mismatch overwrites it, even with empty values: stored key "a" and
        // resource key "" saves "".
        if (oldKeyPair == null) {
            if (!StringUtil.isEmptyOrNull(key)
                    && !StringUtil.isEmptyOrNull(secret)) {
                DropboxSession.setAppKeyPair(this, key, secret);
            }
        } else {
            if (!StringUtil.isSameString(key, oldKeyPair.key)
                    || !StringUtil.isSameString(secret, oldKeyPair.secret)) {
                DropboxSession.setAppKeyPair(this, key, secret);
            }
        }
    }

    private void checkOneDriveClientID() {
        String clientID = getString(R.string.zm_config_onedrive_app_client_id);
        String oldClientID = OneDriveConfig.getClientID(this);
        // This is the same rule as for the key pair, applied to the single client ID.
        if (oldClientID == null) {
            if (!StringUtil.isEmptyOrNull(clientID)) {
                OneDriveConfig.setClientID(this, clientID);
            }
        } else {
            if (!StringUtil.isSameString(oldClientID, clientID)) {
                OneDriveConfig.setClientID(this, clientID);
            }
        }
    }

    private void checkBoxAppKeyPair() {
        String key = getString(R.string.zm_config_box_app_key);
        String secret = getString(R.string.zm_config_box_app_secret);
        String oldkey = BoxMgr.getAppKey(this);
        String oldSecret = BoxMgr.getAppSecret(this);
        // Unlike the Dropbox check, an empty stored key or secret counts as not stored here, not
        // just a null one.
        if (StringUtil.isEmptyOrNull(oldkey) || StringUtil.isEmptyOrNull(oldSecret)) {
            if (!StringUtil.isEmptyOrNull(key) && !StringUtil.isEmptyOrNull(secret)) {
                BoxMgr.setAppKeyPair(this, key, secret);
            }
        } else {
            if (!StringUtil.isSameString(oldkey, key)
                    || !StringUtil.isSameString(oldSecret, secret)) {
                BoxMgr.setAppKeyPair(this, key, secret);
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        VideoBoxApplication context = VideoBoxApplication.getInstance();
        context.onApplicationTerminated();
    }
}
