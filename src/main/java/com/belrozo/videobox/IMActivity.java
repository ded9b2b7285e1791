/*
 * Home screen that first sends users who have not passed the welcome step to the welcome screen,
 * then hosts the my-meetings fragment and starts a saved-session sign-in. PTApp reports back
 * through onPTAppEvent: event 0 ends the sign-in wait and, on success, runs the post-login steps,
 * while other events refresh the PMI preferences or the settings tip. The activity registers as a
 * PTUI listener in onCreate and unregisters in onDestroy, where it also drops any connecting
 * dialog.
 */
package com.belrozo.videobox;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bbm.meetings.autojoin.AutoJoinUtil;
import com.belrozo.videobox.fragment.IMMyMeetingsFragment;
import com.belrozo.videobox.fragment.ProfileWizardSetNameFragment;
import com.belrozo.videobox.fragment.SettingFragment;
import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.util.BBMHelper;
import com.belrozo.videobox.util.MeetingInvitationUtil;
import com.belrozo.videobox.util.PreferenceUtil;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The launcher and home screen.
 */
public class IMActivity extends ZMActivity implements PTUI.IPTUIListener {

    /**
     * Request code for the profile wizard started from onWebLogin.
     */
    private static final int REQUEST_PROFILE_WIZARD = 1001;

    /**
     * Null whenever no connecting dialog is shown, which keeps showConnectingForLogin from opening
     * a second one.
     */
    private ProgressDialog mConnecting;

    /**
     * Starts the home screen with the given action and extras as its own intent's.
     */
    public static void show(ZMActivity activity, boolean clearTop, String action, Bundle extras) {
        Intent intent = new Intent(activity, IMActivity.class);
        // Clearing the top returns to an existing home screen instead of stacking another; a null
        // action or null extras leave those parts of the intent unset.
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

    /**
     * Opens the login screen.
     */
    public static void showLoginToUse(Context context) {
        LoginActivity.show(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the welcome flag is saved, the welcome screen takes this intent's action and
        // extras, and this screen closes before any layout, fragment or listener is set up.
        if (!PreferenceUtil.readBooleanValue("bbm_welcome_passed", false)) {
            Intent intent = getIntent();
            BBMWelcomeActivity.show(this, intent.getAction(), intent.getExtras());
            finish();
            return;
        }
        setContentView(R.layout.zm_imview);
        // On recreation the fragment manager restores the fragment, so adding it again would give
        // two. Executing the transaction at once lets checkAutoLogin find it by tag right away,
        // because commit alone is deferred and the lookup would return null.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContent, new IMMyMeetingsFragment(),
                    IMMyMeetingsFragment.class.getName()).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        PTUI.getInstance().addPTUIListener(this);
        checkAutoLogin(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings tip is refreshed only while the screen is not closing.
        if (!isFinishing()) {
            updateSettingNewTip();
        }
    }

    @Override
    protected void onDestroy() {
        PTUI.getInstance().removePTUIListener(this);
        showConnectingForLogin(false, false);
        super.onDestroy();
    }

    /**
     * Signs in with the saved session; without one, opens the login screen when asked to.
     */
    public void checkAutoLogin(boolean showLoginIfNoSession) {
        PTApp app = PTApp.getInstance();
        if (app.isWebSignedOn()) {
            return;
        }
        // autoSignin is tried only when no sign-in is already running; either way the result
        // arrives later as event 0, which closes the dialog and the fragment's loading state
        // opened here.
        if (app.isAuthenticating() || app.autoSignin()) {
            showConnectingForLogin(true, true);
            getMyMeetingsFragment().showLoading(true, false);
        } else if (showLoginIfNoSession) {
            showLoginToUse(this);
        }
    }

    public void showConnectingForLogin(boolean show, boolean cancelable) {
        if (show && mConnecting == null) {
            mConnecting = ProgressDialog.show(this, null, getString(R.string.zm_msg_connecting), true, cancelable);
        } else if (!show && mConnecting != null) {
            mConnecting.dismiss();
            mConnecting = null;
        }
    }

    private IMMyMeetingsFragment getMyMeetingsFragment() {
        return (IMMyMeetingsFragment) getSupportFragmentManager().findFragmentByTag(IMMyMeetingsFragment.class.getName());
    }

    private void updateSettingNewTip() {
        findViewById(R.id.imgSettingNewTip).setVisibility(SettingFragment.needShowNewTipsOnSettingsTab(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPTAppEvent(int eventType, long result) {
        // Event 0 ends a sign-in: result 0 is success and any other value a failure, and the
        // fragment learns which. Post-login steps and any action the fragment queued run only on
        // success.
        if (eventType == 0) {
            showConnectingForLogin(false, false);
            IMMyMeetingsFragment myMeetings = getMyMeetingsFragment();
            myMeetings.showLoading(false, result == 0);
            if (result == 0) {
                onWebLogin();
                if (myMeetings.hasActionAfterLogin()) {
                    myMeetings.doActionAfterLogin();
                }
            }
        } else if (eventType == 9) {
            // Event 9 refreshes the saved PMI details.
            savePmiInfo();
        } else if (eventType == 24) {
            // Event 24 records the time, then shows or hides the tip by its new state.
            SettingFragment.saveNewVersionReadyTime();
            updateSettingNewTip();
        } else if (eventType == PTUI.PT_EVENT_ON_LOGIN_EXPIRED) {
            showLoginToUse(this);
        }
    }

    private void onWebLogin() {
        PTApp.getInstance().checkForUpdates(false);
        savePmiInfo();
        // Auto-join is turned on unless the user's profile disables it.
        if (!PTApp.getInstance().getCurrentUserProfile().isAutoJoinDisabled()) {
            AutoJoinUtil.enableAutoJoin(this);
        }
        // The profile wizard opens after each web login until its flag is saved as passed.
        if (!PreferenceUtil.readBooleanValue("bbm_profile_wizard_passed", false)) {
            ProfileWizardSetNameFragment.showAsActivity(this, REQUEST_PROFILE_WIZARD);
        }
    }

    /**
     * Keeps the PMI for MeetingsService and sends it to BBM, with the invitation as the user's name reads now.
     */
    private void savePmiInfo() {
        MeetingInfoProto pmi = PTApp.getInstance().getPmiMeetingItem();
        // Nothing is saved or sent when PTApp has no PMI item.
        if (pmi != null) {
            // MeetingsService answers BBM's requests from these.
            PreferenceUtil.saveLongValue("pmi_number", pmi.getMeetingNumber());
            PreferenceUtil.saveStringValue("pmi_url", pmi.getJoinMeetingUrl());
            PreferenceUtil.saveStringValue("pmi_invite_text", MeetingInvitationUtil.buildEmailInvitationContent(this, pmi, false));
            BBMHelper.sendPmiInfoToBBM(this, pmi);
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }
}
