/*
 * Drives a settings screen that shows the signed-in user's name and avatar, saves meeting toggles,
 * checks for new versions, and offers sign in and sign out. App events arrive through
 * onPTAppEvent, which either acts at once or pushes an EventAction onto the event task manager so
 * a handle method runs later against this fragment. A profile photo moves through picking or
 * capturing, cropping into a fixed temp file, optional recompression, then upload, and the result
 * comes back as an event. Four fields (mImageUri, mCaptureUri, mAvatarToUploadOnSignedOn,
 * mIsCheckingUpdates) survive recreation through the saved-state bundle. The listener registered
 * in onCreateView is removed in onDestroy.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bbm.meetings.autojoin.AutoJoinUtil;
import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTSettingHelper;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.PTUserProfile;
import com.belrozo.videobox.ptapp.ZoomProductHelper;
import com.belrozo.videobox.util.ImageUtil;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.view.AvatarView;

import java.io.File;
import java.io.FileNotFoundException;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.AndroidAppUtil;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.androidlib.widget.ZMMenuAdapter;
import us.zoom.androidlib.widget.ZMSimpleMenuItem;
import us.zoom.videomeetings.R;

/**
 * Works either as a dialog or as a full-screen fragment added over android.R.id.content, and
 * dismiss() picks its behaviour from getShowsDialog(). It registers as a PTUI listener so sign-in,
 * profile and version events reach the screen.
 */
public class SettingFragment extends ZMDialogFragment implements View.OnClickListener, PTUI.IPTUIListener {
    private static final String TAG = SettingFragment.class.getSimpleName();

    /**
     * Edge length in pixels of the square avatar crop. It is passed as outputX and outputY to the
     * crop intent and as the size for the fallback JPEG conversion.
     */
    private static final int PROFILE_PHOTO_WIDTH = 400;
    private static final int PROFILE_PHOTO_HEIGHT = 400;
    /**
     * Avatar files larger than 50 * 1024 = 51200 bytes are recompressed at AVATAR_COMPRESS_QUALITY
     * before upload. Smaller files are uploaded unchanged.
     */
    private static final int AVATAR_COMPRESS_THRESHOLD = 50 * 1024;
    private static final int AVATAR_COMPRESS_QUALITY = 60;

    /**
     * Request codes that onActivityResult uses to tell the gallery, camera and crop results apart,
     * so each one must be distinct.
     */
    private static final int REQUEST_CHOOSE_PICTURE = 100;
    private static final int REQUEST_CAPTURE_PHOTO = 101;
    private static final int REQUEST_CROP_PHOTO = 102;

    private Button mBtnBack;

    private View mBtnSignout;

    private View mBtnSignIn;

    private AvatarView mAvatarView;

    private View mOptionMyProfileOnWeb;

    private TextView mTxtDisplayName;

    private CheckedTextView mChkAutoConnectVoIP;

    private CheckedTextView mChkAutoMuteMic;

    private CheckedTextView mChkNotOpenCamera;

    private CheckedTextView mChkRemindOnTalkWhenMuted;

    private CheckedTextView mChkDisableAutoJoin;
    
    /**
     * Destination of the cropped avatar, which is always the temp file my-avatar.jpg once set. It
     * is read back when the crop result arrives, so it is kept in the saved-state bundle.
     */
    private Uri mImageUri;
    
    /**
     * File URI the camera writes into. takePhoto sets it before launching the capture, so
     * onActivityResult can find the photo even if the fragment was recreated in the meantime.
     */
    private Uri mCaptureUri;

    private View mPanelSignout;

    private View mPanelSignIn;

    private View mPanelProfile;

    /**
     * Photo path held while sign-in is still in progress. handleOnWebLogin uploads it and clears
     * it; null means nothing is pending.
     */
    private String mAvatarToUploadOnSignedOn = null;

    private View mOptionUpgrade;

    public SettingFragment() {
    }

    /**
     * Adds a new instance over the activity content view, tagged with the class name that
     * findSettingFragment searches for. It returns silently if the activity or its fragment
     * manager is missing.
     */
    public static void showInActivity(ZMActivity activity) {
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            return;
        }

        SettingFragment f = new SettingFragment();
        fm.beginTransaction().add(android.R.id.content, f, SettingFragment.class.getName()).commit();
    }

    /**
     * Finds the instance added by showInActivity, which the nested dialogs use to call back into
     * this fragment. Returns null when none is attached.
     */
    public static SettingFragment findSettingFragment(FragmentManager fm) {
        if (fm == null)
            return null;

        return (SettingFragment) fm.findFragmentByTag(SettingFragment.class.getName());
    }

    /**
     * True only when the about screen wants a tip and more than one day (86400 * 1000 = 86,400,000
     * ms) has passed since the tip was last cleared. With the default of 0 for a tip never
     * cleared, the elapsed time is the whole clock value, so the time check passes.
     */
    public static boolean needShowNewTipsOnSettingsTab(Context context) {
        boolean res = false;
        if (null != context) {
            long lastClearTime = PreferenceUtil.readLongValue("last_clear_new_tip_on_settings_tab_time", 0);
            long now = System.currentTimeMillis();

            if (SettingAboutFragment.needShowAboutTip(context)) {
                res = (now - lastClearTime) > 86400 * 1000;
            }
        }

        return res;
    }

    /**
     * Counts a new version as available when the server string is non-empty and differs from the
     * bundled version name in any way. No ordering is compared, so any different string counts.
     */
    private static boolean hasNewVersion(Context context) {
        String serverVersion = PTApp.getInstance().getLatestVersionString();
        String localVersion = context.getString(R.string.zm_version_name);

        return (!StringUtil.isEmptyOrNull(serverVersion) && !localVersion.equals(serverVersion));
    }

    /**
     * Resets the one-day window that needShowNewTipsOnSettingsTab measures from.
     */
    public static void saveNewTipsOnSettingsTabCleared() {
        PreferenceUtil.saveLongValue("last_clear_new_tip_on_settings_tab_time", System.currentTimeMillis());
    }

    /**
     * Records the time only when the server version string differs from the stored one, so
     * repeated notices for the same version keep the first timestamp.
     */
    public static void saveNewVersionReadyTime() {
        //Save last read version and time
        String oldLatestVersionOnServer = PreferenceUtil.readStringValue("new_version_on_server", null);
        String newLatestVersionOnServer = PTApp.getInstance().getLatestVersionString();
        if (!StringUtil.isSameString(oldLatestVersionOnServer, newLatestVersionOnServer)) {
            PreferenceUtil.saveStringValue("new_version_on_server", newLatestVersionOnServer);
            PreferenceUtil.saveLongValue("last_get_new_version_notification_time", System.currentTimeMillis());
        }
    }

    private View mBtnHelp;

    private ImageView mImgIndicatorNewVersion;

    private View mOptionVersion;

    private View mProgressBarCheckingUpdate;

    private View mOptionDisplayName;

    private View mOptionProfilePhoto;

    /**
     * True from a user-started update check until its answer arrives. While true, the spinner
     * shows in place of the new-version indicator.
     */
    private boolean mIsCheckingUpdates = false;

    /**
     * Binds the views, sets each checkbox from its stored value, then restores the photo and
     * update-check state. The listener is added here and removed in onDestroy, so events reach
     * this fragment for its whole created life.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_setting, null);

        mBtnBack = (Button)view.findViewById(R.id.btnBack);
        mBtnSignout = view.findViewById(R.id.btnSignout);
        mBtnSignIn = view.findViewById(R.id.btnSignIn);
        mPanelSignout = view.findViewById(R.id.panelSignOut);
        mPanelSignIn = view.findViewById(R.id.panelSignIn);
        mOptionProfilePhoto = view.findViewById(R.id.optionProfilePhoto);
        mOptionDisplayName = view.findViewById(R.id.optionDisplayName);
        mOptionMyProfileOnWeb = view.findViewById(R.id.optionMyProfileOnWeb);
        mPanelProfile = view.findViewById(R.id.panelProfile);
        mAvatarView = (AvatarView)view.findViewById(R.id.avatarView);
        mTxtDisplayName = (TextView)view.findViewById(R.id.txtDisplayName);
        mBtnHelp = view.findViewById(R.id.btnHelp);
        mImgIndicatorNewVersion = (ImageView)view.findViewById(R.id.imgIndicatorNewVersion);
        mOptionVersion = view.findViewById(R.id.optionVersion);
        mProgressBarCheckingUpdate = view.findViewById(R.id.progressBarCheckingUpdate);
        mChkAutoConnectVoIP = (CheckedTextView)view.findViewById(R.id.chkAutoConnectVoIP);
        mOptionUpgrade = view.findViewById(R.id.btnUpgrade);
        mChkAutoMuteMic = (CheckedTextView)view.findViewById(R.id.chkAutoMuteMic);
        mChkNotOpenCamera = (CheckedTextView)view.findViewById(R.id.chkNotOpenCamera);
        mChkRemindOnTalkWhenMuted = (CheckedTextView)view.findViewById(R.id.chkReminderOnTalkWhenMuted);
        mChkDisableAutoJoin = (CheckedTextView)view.findViewById(R.id.chkDisableAutoJoin);

        // Each checkbox shows the persisted value. The three meeting options read as false when
        // there is no setting helper.
        mChkAutoConnectVoIP.setChecked(getAutoConnectVoIP());
        mChkAutoMuteMic.setChecked(getAutoMuteMic());
        mChkNotOpenCamera.setChecked(getNotOpenCamera());
        mChkRemindOnTalkWhenMuted.setChecked(getRemindOnTalkWhenMuted());
        mChkDisableAutoJoin.setChecked(getDisableAutoJoin());

        mBtnBack.setOnClickListener(this);
        mBtnSignout.setOnClickListener(this);
        mBtnSignIn.setOnClickListener(this);
        mOptionProfilePhoto.setOnClickListener(this);
        mOptionDisplayName.setOnClickListener(this);
        mOptionMyProfileOnWeb.setOnClickListener(this);
        mBtnHelp.setOnClickListener(this);
        mOptionVersion.setOnClickListener(this);
        mChkAutoConnectVoIP.setOnClickListener(this);
        mChkAutoMuteMic.setOnClickListener(this);
        mChkNotOpenCamera.setOnClickListener(this);
        mOptionUpgrade.setOnClickListener(this);
        mChkRemindOnTalkWhenMuted.setOnClickListener(this);
        mChkDisableAutoJoin.setOnClickListener(this);

        // Restores only the URIs that were present, because onSaveInstanceState writes them only
        // when they are non-null.
        if (savedInstanceState != null) {
            String imageUri = savedInstanceState.getString("mImageUri");
            if (imageUri != null) {
                mImageUri = Uri.parse(imageUri);
            }

            String captureUri = savedInstanceState.getString("mCaptureUri");
            if (captureUri != null) {
                mCaptureUri = Uri.parse(captureUri);
            }

            mAvatarToUploadOnSignedOn = savedInstanceState.getString("mAvatarToUploadOnSignedOn");
            mIsCheckingUpdates = savedInstanceState.getBoolean("mIsCheckingUpdates", false);
        }

        PTUI.getInstance().addPTUIListener(this);

        return view;
    }

    /**
     * Refreshes the whole screen on every resume, then tries to get the user signed in. With no
     * sign-in or authentication under way, it warns when there is no data network, or starts auto
     * sign-in and shows the waiting dialog if that call returns true. If authentication is already
     * running, it only waits. It returns before touching the UI when there is no activity or no
     * product helper.
     */
    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        if (activity == null)
            return;

        ZoomProductHelper zoomProductHelper = PTApp.getInstance().getZoomProductHelper();

        if ( zoomProductHelper == null)
            return;

        updateUI();

        if (!PTApp.getInstance().isWebSignedOn() && !PTApp.getInstance().isAuthenticating()
                ) {
            if (!NetworkUtil.hasDataNetwork(VideoBoxApplication.getInstance())) {
                Toast.makeText(activity, R.string.zm_mm_msg_network_unavailable, Toast.LENGTH_LONG).show();

            } else if (PTApp.getInstance().autoSignin()) {
                //Wait authentication
                showWaitingDialog();
            }
        } else if (PTApp.getInstance().isAuthenticating()) {
            //Wait authentication
            showWaitingDialog();
        }
    }

    /**
     * The setting helper can be null. In that case every getter reports false and every saver does
     * nothing.
     */
    private boolean getAutoConnectVoIP() {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null)
            return false;

        return settingHelper.alwaysUseVoIPWhenJoinMeeting();
    }

    /**
     * After writing, the checkbox is set from a fresh read, so it shows what the helper actually
     * stored rather than the value the user asked for.
     */
    private void saveAutoConnectVoIP(boolean bOn) {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null)
            return;

        settingHelper.setAlwaysUseVoIPWhenJoinMeeting(bOn);
        mChkAutoConnectVoIP.setChecked(getAutoConnectVoIP());
    }

    private boolean getAutoMuteMic() {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null)
            return false;

        return settingHelper.alwaysMuteMicWhenJoinVoIP();
    }

    private void saveAutoMuteMic(boolean on) {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null)
            return;

        settingHelper.setAlwaysMuteMicWhenJoinVoIP(on);
        mChkAutoMuteMic.setChecked(getAutoMuteMic());
    }

    private boolean getNotOpenCamera() {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null)
            return false;

        return settingHelper.neverStartVideoWhenJoinMeeting();
    }

    private void saveNotOpenCamera(boolean bOn) {
        PTSettingHelper settingHelper = PTApp.getInstance().getSettingHelper();
        if (settingHelper == null)
            return;

        settingHelper.setNeverStartVideoWhenJoinMeeting(bOn);
        mChkNotOpenCamera.setChecked(getNotOpenCamera());
    }

    private boolean getRemindOnTalkWhenMuted() {
        // Kept in local preferences rather than in the setting helper. Defaults to true when never
        // saved.
        return PreferenceUtil.readBooleanValue("remind_on_talk_when_muted", true);
    }

    private void saveRemindOnTalkWhenMuted(boolean bOn) {
        PreferenceUtil.saveBooleanValue("remind_on_talk_when_muted", bOn);
        mChkRemindOnTalkWhenMuted.setChecked(getRemindOnTalkWhenMuted());
    }

    /**
     * Returns false when there is no current user profile.
     */
    private boolean getDisableAutoJoin() {
        PTUserProfile  userProfile  = PTApp.getInstance().getCurrentUserProfile();
        if (userProfile != null) {
            return userProfile.isAutoJoinDisabled();
        }

        return false;
    }

    /**
     * Writes the flag to the profile if there is one, shows the value read back, then turns
     * auto-join on or off to match. With no profile the read-back gives false, so auto-join is
     * enabled and the checkbox ends up unchecked whatever was clicked.
     */
    private void saveDisableAutoJoin(boolean bDisabled) {
        PTUserProfile  userProfile  = PTApp.getInstance().getCurrentUserProfile();
        if (userProfile != null) {
            userProfile.setAsAutoJoinDisabled(bDisabled);
        }

        //update the UI status
        mChkDisableAutoJoin.setChecked(getDisableAutoJoin()); 

        //enable or disable auto-join
        if (!getDisableAutoJoin()) {
            AutoJoinUtil.enableAutoJoin(VideoBoxApplication.getInstance());
        } else {
            AutoJoinUtil.disableAutoJoin(VideoBoxApplication.getInstance());
        }
    }

    /**
     * Refreshes the four parts of the screen. The signed-in state then decides which of the
     * sign-in and sign-out panels is shown and whether the profile panel is visible.
     */
    private void updateUI() {
        updateDisplayName();
        updateAvatar();
        updateNewVersionIndicator();
        updateUpgrade();

        if (PTApp.getInstance().isWebSignedOn()) {
            mPanelSignout.setVisibility(View.VISIBLE);
            mPanelSignIn.setVisibility(View.GONE);
            mPanelProfile.setVisibility(View.VISIBLE);
        }else {
            mPanelSignout.setVisibility(View.GONE);
            mPanelSignIn.setVisibility(View.VISIBLE);
            mPanelProfile.setVisibility(View.GONE);
        }
    }

    /**
     * A known new version ends any pending check, so the indicator wins over the spinner. While a
     * check is pending with no new version, only the spinner shows. When no check is pending, the
     * indicator shows only if a new version exists.
     */
    private void updateNewVersionIndicator() {
        boolean newVersionExist = hasNewVersion(getActivity());

        if (newVersionExist) {
            mIsCheckingUpdates = false;
        }

        if(mIsCheckingUpdates) {
            mImgIndicatorNewVersion.setVisibility(View.GONE);
            mProgressBarCheckingUpdate.setVisibility(View.VISIBLE);
        } else {
            mProgressBarCheckingUpdate.setVisibility(View.GONE);

            if (newVersionExist) {
                mImgIndicatorNewVersion.setVisibility(View.VISIBLE);
            } else {
                mImgIndicatorNewVersion.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The upgrade option shows only while signed out.
     */
    private void updateUpgrade() {
        if (PTApp.getInstance().isWebSignedOn()) {
            mOptionUpgrade.setVisibility(View.GONE);
        }
        else {
            mOptionUpgrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PTUI.getInstance().removePTUIListener(this);
    }

    /**
     * Events 0, 45 and 46 are pushed onto the event task manager so their handlers run later
     * against this fragment; 45 and 46 also pass result along. Events 1, 9 and 12 act only while
     * the fragment is resumed and are dropped otherwise. Events 24 and 27 go through helpers that
     * queue their own actions. Any other id is ignored.
     */
    @Override
    public void onPTAppEvent(int eventId, long result) {
        switch (eventId) {
            case 0:
                getEventTaskManager().push(new EventAction("PT_EVENT_ON_LOGIN") {

                    @Override
                    public void run(IUIElement uiElement) {
                        SettingFragment f = (SettingFragment)uiElement;
                        if (f != null) {
                            f.handleOnWebLogin();
                        }
                    }

                });
                break;
            // Handled only while resumed. The screen is dismissed and the login UI is opened from
            // the same activity.
            case 1: {
                if (isResumed()) {
                    dismiss();
                    showLoginUI();
                }

            }
            break;

            // Either event refreshes the name and avatar, but only while resumed. A paused screen
            // catches up through updateUI in onResume.
            case 9:
            case 12: {
                if (isResumed()) {
                    updateDisplayName();
                    updateAvatar();
                }
            }
            break;
            case 24: {
                onNewVersionReady();
            }
            break;
            case 27: {
                onNoNewVersion();
            }
            break;
            case 45: {
                getEventTaskManager().push(new EventAction("PT_EVENT_ON_UPLOAD_PICTURE") {

                    @Override
                    public void run(IUIElement uiElement) {
                        SettingFragment f = (SettingFragment)uiElement;
                        if (f != null) {
                            f.handleOnUploadPicture(result);
                        }
                    }

                });
                break;
            }
            case 46: {
                getEventTaskManager().push(new EventAction("PT_EVENT_ON_UPDATE_PROFILE") {

                    @Override
                    public void run(IUIElement uiElement) {
                        SettingFragment f = (SettingFragment)uiElement;
                        if (f != null) {
                            f.handleOnUpdateProfile(result);
                        }
                    }

                });
                break;
            }
        }
    }

    /**
     * A result of 0 refreshes the name, and any other value shows a failure toast. The waiting
     * dialog is closed in both cases.
     */
    private void handleOnUpdateProfile(long result) {
        dismissWaitingDialog();
        if (result == 0) {
            updateDisplayName();
        } else {
            showChangeUserNameFailureMessage();
        }
    }

    /**
     * A result of 0 reloads the avatar from the profile's local path, and any other value shows a
     * failure toast. The waiting dialog is closed in both cases.
     */
    private void handleOnUploadPicture(long result) {
        dismissWaitingDialog();
        if (result == 0) {
            updateAvatar();
        } else {
            showUploadProfilePhotoFailureMessage();
        }
    }

    private void onNoNewVersion() {
        getEventTaskManager().push("onNoNewVersion", new EventAction() {

            @Override
            public void run(IUIElement uiElement) {
                SettingFragment f = ((SettingFragment)uiElement);
                f.handleOnNoNewVersion();
            }

        });
    }

    /**
     * The no-new-version message appears only when the user started the check. Answers to other
     * checks just clear the flag and refresh the indicator.
     */
    private void handleOnNoNewVersion() {
        if(mIsCheckingUpdates) {
            showNoNewVersionMessage();
        }

        mIsCheckingUpdates = false;
        updateNewVersionIndicator();
    }

    private void onNewVersionReady() {
        getEventTaskManager().push("onNewVersionReady", new EventAction() {

            @Override
            public void run(IUIElement uiElement) {
                ((SettingFragment)uiElement).handleOnNewVersionReady();
            }

        });
    }

    /**
     * Clears the checking flag first so the indicator replaces the spinner. The version dialog is
     * shown whether or not the user asked for the check.
     */
    private void handleOnNewVersionReady() {
        mIsCheckingUpdates = false;
        updateNewVersionIndicator();

        showNewVersionDialog();
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    /**
     * Writes the state that onCreateView reads back. The URIs are stored as strings and only when
     * they are set.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            if (mImageUri != null) {
                outState.putString("mImageUri", mImageUri.toString());
            }
            if (mCaptureUri != null) {
                outState.putString("mCaptureUri", mCaptureUri.toString());
            }
            outState.putString("mAvatarToUploadOnSignedOn", mAvatarToUploadOnSignedOn);
            outState.putBoolean("mIsCheckingUpdates", mIsCheckingUpdates);
        }
    }

    /**
     * Falls back to the not-set label when the name is null or empty. The name option itself shows
     * only while signed in.
     */
    private void updateDisplayName() {
        Context context = getActivity();
        if (context == null)
            return;

        String displayName = PTApp.getInstance().getMyName();
        if (StringUtil.isEmptyOrNull(displayName)) {
            displayName = context.getString(R.string.zm_mm_lbl_not_set);
        }
        mTxtDisplayName.setText(displayName);

        if (PTApp.getInstance().isWebSignedOn()) {
            mOptionDisplayName.setVisibility(View.VISIBLE);
        }else {
            mOptionDisplayName.setVisibility(View.GONE);
        }
    }

    /**
     * A local avatar path that fails the image check is deleted from disk and treated as absent.
     * The avatar view then gets null rather than an unreadable file.
     */
    private void updateAvatar() {
        Context context = getActivity();
        if (context == null)
            return;

        String avatarPath = null;
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        if (profile != null) {
            avatarPath = profile.getPictureLocalPath();
        }

        if (!StringUtil.isEmptyOrNull(avatarPath)) {
            if (!ImageUtil.isValidImageFile(avatarPath)) {
                File file = new File(avatarPath);
                if (file.exists()) {
                    file.delete();
                }
                avatarPath = null;
            }
        }

        mAvatarView.setAvatar(avatarPath);

        if (PTApp.getInstance().isWebSignedOn()) {
            mOptionProfilePhoto.setVisibility(View.VISIBLE);
        }else {
            mOptionProfilePhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by view id to one handler per control. Ids that match none of them are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnBack) {
            onClickBtnBack();
        } else if (id == R.id.btnSignout) {
            onClickBtnSignout();
        } else if (id == R.id.btnSignIn) {
            onClickBtnSignIn();
        } else if (id == R.id.optionProfilePhoto) {
            onClickOptProfilePhoto();
        } else if (id == R.id.optionDisplayName) {
            onClickOptDisplayName();
        } else if (id == R.id.btnHelp) {
            onClickBtnHelp();
        } else if (id == R.id.optionVersion) {
            onClickOptionVersion();
        } else if (id == R.id.chkAutoConnectVoIP) {
            onClickChkAutoConnectVoIP();
        } else if (id == R.id.chkAutoMuteMic) {
            onClickChkAutoMuteMic();
        } else if (id == R.id.chkNotOpenCamera) {
            onClickChkNotOpenCamera();
        } else if (id == R.id.btnUpgrade) {
            onClickBtnUpgrade();
        } else if (id == R.id.chkReminderOnTalkWhenMuted) {
            onClickChkRemindOnTalkWhenMuted();
        } else if (id == R.id.optionMyProfileOnWeb) {
            onClickOptMyProfileOnWeb();
        } else if (id == R.id.chkDisableAutoJoin) {
            onClickChkDisableAutoJoin();
        }
    }

    private void onClickBtnBack() {
        dismiss();
    }

    /**
     * As a dialog it closes normally. When added over the content view by showInActivity, it
     * finishes the whole activity instead.
     */
    @Override
    public void dismiss() {
        if (getShowsDialog()) {
            super.dismiss();
        } else {
            Activity activity = getActivity();
            if (activity != null)
                activity.finish();
        }
    }

    /**
     * Signs out only on the positive button. The negative button and cancelling just close the
     * alert.
     */
    private void onClickBtnSignout() {
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(getActivity()).setCancelable(true)
                .setTitle(R.string.zm_alert_logout)
                .setNegativeButton(R.string.zm_btn_no, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                })
                .setPositiveButton(R.string.zm_btn_yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        signout();
                    }

                }).create();
        dialog.show();
    }

    private void onClickBtnSignIn() {
        dismiss();
        showLoginUI();
    }

    private void showLoginUI() {
        Context context = getActivity();
        if (context == null)
            return;

        IMActivity.showLoginToUse(context);
    }

    private void signout() {
        PTApp.getInstance().logout(0);
    }

    private void onClickBtnHelp() {
        Activity activity = getActivity();
        if (activity == null)
            return;

        String url = getString(R.string.zm_url_help);
        UIUtil.openURL(activity, url);
    }

    /**
     * Each checkbox handler flips the shown state and saves the new value. The saver then resets
     * the checkbox from what was actually stored.
     */
    private void onClickChkAutoConnectVoIP() {
        mChkAutoConnectVoIP.setChecked(!mChkAutoConnectVoIP.isChecked());
        saveAutoConnectVoIP(mChkAutoConnectVoIP.isChecked());
    }

    private void onClickChkAutoMuteMic() {
        mChkAutoMuteMic.setChecked(!mChkAutoMuteMic.isChecked());
        saveAutoMuteMic(mChkAutoMuteMic.isChecked());
    }

    private void onClickChkNotOpenCamera() {
        mChkNotOpenCamera.setChecked(!mChkNotOpenCamera.isChecked());
        saveNotOpenCamera(mChkNotOpenCamera.isChecked());
    }

    private void onClickChkRemindOnTalkWhenMuted() {
        mChkRemindOnTalkWhenMuted.setChecked(!mChkRemindOnTalkWhenMuted.isChecked());
        saveRemindOnTalkWhenMuted(mChkRemindOnTalkWhenMuted.isChecked());
    }

    private void onClickChkDisableAutoJoin() {
        mChkDisableAutoJoin.setChecked(!mChkDisableAutoJoin.isChecked());
        saveDisableAutoJoin(mChkDisableAutoJoin.isChecked());
    }

    private void onClickBtnUpgrade() {
        Context context = getActivity();
        if (context == null)
            return;

        UIUtil.openURL(context, getString(R.string.zm_url_paywal));
    }

    /**
     * With no server version, or one equal to the local name, this starts a check the user can
     * see. The flag is set before the request so the spinner shows at once, and the answer comes
     * back as event 24 or 27. Otherwise a different version is already known and the dialog opens
     * directly.
     */
    private void onClickOptionVersion() {
        String serverVersion = PTApp.getInstance().getLatestVersionString();
        String localVersion = getString(R.string.zm_version_name);

        if(StringUtil.isEmptyOrNull(serverVersion) || localVersion.equals(serverVersion)) {
            //Startcheck
            mIsCheckingUpdates = true;
            updateNewVersionIndicator();
            PTApp.getInstance().checkForUpdates(true);
        } else {
            showNewVersionDialog();
        }
    }

    /**
     * Records the show time even when no dialog ends up shown. If a version dialog already exists,
     * found by tag or as the last instance, it only gets the new version and notes. A new dialog
     * is created only when neither exists, and only then is the update-notes display time stored.
     * Nothing happens when the version string is empty or there is no fragment manager.
     */
    private void showNewVersionDialog() {
        PreferenceUtil.saveLongValue("last_show_new_version_time", System.currentTimeMillis());

        FragmentManager fm = getFragmentManager();

        String newVersion = PTApp.getInstance().getLatestVersionString();
        String releaseNote = PTApp.getInstance().getLatestVersionReleaseNote();
        if (!StringUtil.isEmptyOrNull(newVersion)) {
            if (fm != null) {
                NewVersionDialog oldDlg = (NewVersionDialog)fm.findFragmentByTag(NewVersionDialog.class.getName());
                if (oldDlg != null) {
                    oldDlg.setArguments(newVersion, releaseNote);
                    return;
                }
                NewVersionDialog oldNewVersionDialog = NewVersionDialog.getLastInstance();
                if (oldNewVersionDialog != null) {
                    oldNewVersionDialog.setArguments(newVersion, releaseNote);
                    return;
                }
                PTApp.getInstance().setLastUpdateNotesDisplayTime(System.currentTimeMillis());
                NewVersionDialog dlg = NewVersionDialog.newInstance(newVersion, releaseNote);
                dlg.show(fm, NewVersionDialog.class.getName());
            }
        }
    }

    private void showNoNewVersionMessage() {

        Context context = getActivity();
        if (context == null)
            return;

        ZMAlertDialog dialog = new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_msg_no_new_version).setCancelable(true)
                .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                }).create();
        dialog.show();
    }

    /**
     * With a camera app, the user picks between taking and choosing a photo. Without one, the
     * gallery picker opens directly.
     */
    private void onClickOptProfilePhoto() {
        if (AndroidAppUtil.hasCameraApp(getActivity())) {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                GetPhotoMenuFragment.show(fm);
            }
        } else {
            choosePhoto();
        }
    }

    /**
     * Two-item menu dialog. The choice is forwarded to the attached settings fragment found by
     * tag, so the photo result arrives in that fragment's onActivityResult.
     */
    public static class GetPhotoMenuFragment extends ZMDialogFragment {

        private static final int ACTION_TAKE_PHOTO = 0;
        private static final int ACTION_CHOOSE_PHOTO = 1;

        private ZMMenuAdapter<ContextMenuItem> mAdapter;

        public static void show(FragmentManager fm) {
            Bundle args = new Bundle();
            GetPhotoMenuFragment f = new GetPhotoMenuFragment();
            f.setArguments(args);
            f.show(fm, GetPhotoMenuFragment.class.getName());

        }

        public GetPhotoMenuFragment() {
            setCancelable(true);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        /**
         * Returns null when there is no activity. The adapter built here is kept in mAdapter, so
         * onSelectItem can map the clicked position back to its action.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Activity activity = getActivity();
            if (activity == null)
                return null;

            mAdapter = createUpdateAdapter(activity);

            ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity)
                    .setTitle(R.string.zm_title_change_profile_photo)
                    .setAdapter(mAdapter, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onSelectItem(which);
                        }
                    })
                    .create();

            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Clears and reuses the existing adapter when the dialog is created again, so the items
         * never appear twice.
         */
        private ZMMenuAdapter<ContextMenuItem> createUpdateAdapter(Context context) {
            ContextMenuItem[] items = new ContextMenuItem[] {
                    new ContextMenuItem(context.getString(R.string.zm_lbl_take_photo), ACTION_TAKE_PHOTO),
                    new ContextMenuItem(context.getString(R.string.zm_lbl_choose_photo),
                            ACTION_CHOOSE_PHOTO),
            };
            if (mAdapter == null) {
                mAdapter = new ZMMenuAdapter<ContextMenuItem>((ZMActivity)getActivity(), false);
            } else {
                mAdapter.clear();
            }
            if (items != null) {
                mAdapter.addAll(items);
            }
            return mAdapter;
        }

        /**
         * Nothing happens when the settings fragment is no longer attached.
         */
        private void onSelectItem(int which) {
            ContextMenuItem menuItem = mAdapter.getItem(which);
            if (menuItem != null) {
                ZMActivity activity = (ZMActivity)getActivity();
                if (activity != null) {
                    SettingFragment f = SettingFragment.findSettingFragment(activity.getSupportFragmentManager());
                    if (f != null) {
                        switch (menuItem.getAction()) {
                            case ACTION_TAKE_PHOTO:
                                f.takePhoto();
                                break;

                            case ACTION_CHOOSE_PHOTO:
                                f.choosePhoto();
                                break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Menu item that passes its action id, ahead of the label, to the base item. onSelectItem
     * reads the id back with getAction.
     */
    static class ContextMenuItem extends ZMSimpleMenuItem {

        public ContextMenuItem(String label, int id) {
            super(id, label);
        }

    }

    /**
     * Opens any app that returns an image, with the result coming back under
     * REQUEST_CHOOSE_PICTURE. If no such app can start, the exception is swallowed and nothing
     * happens.
     */
    public void choosePhoto() {
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        /* 取得相片后返回本画面 */
        try
        {
            startActivityForResult(intent, REQUEST_CHOOSE_PICTURE);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Gets the target path first and stores it in mCaptureUri. With no path, the camera is not
     * launched.
     */
    public void takePhoto() {
        String imagePath = ImageUtil.getNewFilePathForTakingPhoto();
        if (imagePath != null) {
            mCaptureUri = Uri.parse("file://"+imagePath);
            // 启动拍照,并保存到临时文件
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
            try
            {
                startActivityForResult(intent, REQUEST_CAPTURE_PHOTO);
            }
            catch (Exception e)
            {

            }
        }
    }

    /**
     * Asks a crop activity for a square (1:1) JPEG of outputX by outputY, written to uriOutput
     * rather than returned in the intent. If that activity can't start, the image is converted
     * directly into a small JPEG at uriOutput. onActivityResult is then called with
     * REQUEST_CROP_PHOTO, marked OK on success or canceled on failure, so both paths end in the
     * same handler.
     */
    private void cropImageUri(Uri uri, Uri uriOutput, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOutput);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        try
        {
            startActivityForResult(intent, REQUEST_CROP_PHOTO);
        }
        catch (Exception e)
        {
            // apply default cropped photo
            try
            {
                boolean res = ImageUtil.translateImageAsSmallJpeg(getActivity(), uri, PROFILE_PHOTO_WIDTH, true, uriOutput.getPath());
                Intent resIntent = new Intent();
                onActivityResult(REQUEST_CROP_PHOTO, res ? Activity.RESULT_OK : Activity.RESULT_CANCELED, resIntent);
            } catch (FileNotFoundException e1) {
            }
        }
    }

    /**
     * Any result other than OK stops here, including a canceled result from the crop fallback.
     * Gallery and camera results feed the crop step, and the crop result hands mImageUri on to the
     * upload path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode)
        {
            case REQUEST_CHOOSE_PICTURE:
                if (data != null) {
                    // Both sources crop into this same temp file, so each new pick overwrites the
                    // previous avatar copy.
                    String imagePath = "file://" + AppUtil.getTempPath() + "/my-avatar.jpg";
                    mImageUri = Uri.parse(imagePath);
                    Uri uri = data.getData();
                    String path = ImageUtil.getPathFromUri(getActivity(), uri);
                    if (!StringUtil.isEmptyOrNull(path)) {
                        uri = Uri.parse("file://" + path);
                    }

                    if (uri != null) {
                        cropImageUri(uri, mImageUri, PROFILE_PHOTO_WIDTH, PROFILE_PHOTO_HEIGHT);
                    }
                }

                break;

            case REQUEST_CAPTURE_PHOTO:
                // If the fragment was recreated while the camera ran, mCaptureUri was restored
                // from saved state and is still set here.
                if (mCaptureUri != null) {
                    //Add photo taken to gallery
                    AndroidAppUtil.addImageToGallery(getActivity(), mCaptureUri.getPath());

                    String imagePath = "file://" + AppUtil.getTempPath() + "/my-avatar.jpg";
                    mImageUri = Uri.parse(imagePath);

                    cropImageUri(mCaptureUri, mImageUri, PROFILE_PHOTO_WIDTH, PROFILE_PHOTO_HEIGHT);
                }
                break;

            case REQUEST_CROP_PHOTO:
                if (mImageUri != null) {
                    onSelectedPhoto(mImageUri);
                }
                break;

            default:
                break;
        }

    }

    /*
	 * Received selected photo.
	 * */
    private void onSelectedPhoto(Uri uri) {
        Context context = getActivity();
        if (context == null)
            return;

        String filePath = ImageUtil.getPathFromUri(context, uri);
        if (filePath != null) {
            onSelectedPhoto(filePath);
        }
    }

    /**
     * When signed in, the photo is uploaded now. While authenticating, the path is held until
     * sign-in finishes. In any other state the photo is dropped.
     */
    public void onSelectedPhoto(String filePath) {
        if (!PTApp.getInstance().isWebSignedOn()) {
            if (PTApp.getInstance().isAuthenticating()) {
                uploadAvatarOnSignedOn(filePath);
            }
            return;
        }
        uploadAvatar(filePath);
    }

    /**
     * Checks the network first. A stale .bak file is deleted so the rename can succeed. An
     * oversized file is then renamed to path.bak and recompressed back into the original path. On
     * success the backup is removed, and on failure it is renamed back, so the upload always reads
     * the same path.
     */
    private void uploadAvatar(String filePath) {
        if (filePath != null){
            if (!NetworkUtil.hasDataNetwork(getActivity())) {
                showConnectionError();
                return;
            }

            File file = new File(filePath);
            // A 120,000-byte file, for example, is over 51,200 bytes, so it is recompressed at
            // quality 60. A 40,000-byte file skips this step.
            if (file.length() > AVATAR_COMPRESS_THRESHOLD) {
                String srcFile = filePath + ".bak";
                File fTmp = new File(srcFile);
                if (fTmp.exists()) {
                    fTmp.delete();
                }
                File f = new File(filePath);
                if (f.renameTo(new File (srcFile))) {
                    String destFile = filePath;
                    if (ImageUtil.compressImageFile(srcFile, destFile, AVATAR_COMPRESS_QUALITY)) {
                        File oldFile = new File(srcFile);
                        oldFile.delete();
                    } else {
                        File oldFile = new File(srcFile);
                        oldFile.renameTo(new File(filePath));
                    }
                }
            }

            // A true return shows the waiting dialog until event 45 closes it. A false return
            // shows the failure toast at once.
            boolean res = PTApp.getInstance().user_UploadMyPicture(filePath);
            if (res) {
                //Uploading
                showWaitingDialog();
            } else {
                //Warning
                showUploadProfilePhotoFailureMessage();
            }
        }
    }

    /**
     * Only one pending photo is kept, so a later pick replaces it. The waiting dialog stays open
     * until handleOnWebLogin dismisses it.
     */
    private void uploadAvatarOnSignedOn(String filePath) {
        mAvatarToUploadOnSignedOn = filePath;
        // Wait the response
        showWaitingDialog();
    }

    /**
     * Fills the dialog with the profile's first and last names, or with empty strings when there
     * is no profile.
     */
    private void onClickOptDisplayName() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            String firstName = "";
            String lastName = "";

            PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
            if (profile != null) {
                firstName = profile.getFirstName();
                lastName = profile.getLastName();
            }

            SetNameDialog.showSetNameDialog(fm, firstName, lastName);
        }
    }

    /**
     * With no data network it only shows a toast. A true return shows the waiting dialog, which
     * event 46 closes; a false return shows the failure toast.
     */
    private void setDisplayName(String firstName, String lastName) {
        if (!NetworkUtil.hasDataNetwork(getActivity()))
        {
            showConnectionError();
            return;
        }
        boolean res = PTApp.getInstance().user_UpdateMyName(firstName, lastName);
        if (res) {
            //Uploading
            showWaitingDialog();
        } else {
            //Warning
            showChangeUserNameFailureMessage();
        }
    }

    /**
     * Dialog for entering a first and last name. OK stays disabled until both trimmed fields are
     * non-empty, and the names go to the attached settings fragment.
     */
    public static class SetNameDialog extends ZMDialogFragment implements TextWatcher, TextView.OnEditorActionListener  {

        private static final String ARG_FIRST_NAME = "firstName";
        private static final String ARG_LAST_NAME = "lastName";

        private EditText mEdtFirstName = null;
        private EditText mEdtLastName = null;

        private Button mBtnOK = null;

        public SetNameDialog() {
            setCancelable(true);
        }

        public static void showSetNameDialog(FragmentManager fm, String defFirstName, String defLastName) {
            SetNameDialog dialog = new SetNameDialog();
            Bundle args = new Bundle();
            args.putString(ARG_FIRST_NAME, defFirstName);
            args.putString(ARG_LAST_NAME, defLastName);
            dialog.setArguments(args);
            dialog.show(fm, SetNameDialog.class.getName());
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        /**
         * Reads the names from the arguments so they survive recreation. Done on the last-name
         * keyboard submits the same way as OK.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String defFirstName = "";
            String defLastName = "";

            Bundle args = getArguments();
            if (args != null) {
                defFirstName = args.getString(ARG_FIRST_NAME);
                defLastName = args.getString(ARG_LAST_NAME);
            }

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.zm_set_name, null, false);
            mEdtFirstName = (EditText)view.findViewById(R.id.edtFirstName);
            mEdtLastName = (EditText)view.findViewById(R.id.edtLastName);

            if (defFirstName != null) {
                mEdtFirstName.setText(defFirstName);
            }
            if (defLastName != null) {
                mEdtLastName.setText(defLastName);
            }

            mEdtLastName.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mEdtLastName.setOnEditorActionListener(this);
            mEdtFirstName.addTextChangedListener(this);
            mEdtLastName.addTextChangedListener(this);

            final ZMAlertDialog dlg = new ZMAlertDialog.Builder(getActivity())
                    .setView(view)
                    .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.cancel();
                        }
                    })
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // clicks are handled by the listener set in onResume
                        }
                    })
                    .create();
            return dlg;
        }

        /**
         * Replaces the positive button's listener once the dialog exists, so a click with invalid
         * input leaves the dialog open. updateButtons runs now because text changes before this
         * point had no button to update.
         */
        @Override
        public void onResume() {
            super.onResume();
            mBtnOK = ((ZMAlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
            mBtnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkInput()) {
                        onClickBtnOK();
                    }
                }
            });
            updateButtons();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            UIUtil.closeSoftKeyboard(getActivity(), mBtnOK);
        }

        /**
         * Repeats the empty checks because the keyboard Done path skips the disabled button, and
         * an empty field gets focus instead. The dialog closes only when the settings fragment is
         * found.
         */
        private void onClickBtnOK() {
            UIUtil.closeSoftKeyboard(getActivity(), mBtnOK);

            String firstName = mEdtFirstName.getText().toString().trim();
            String lastName = mEdtLastName.getText().toString().trim();

            if (firstName.length() == 0) {
                mEdtFirstName.requestFocus();
                return;
            }
            if (lastName.length() == 0) {
                mEdtLastName.requestFocus();
                return;
            }
            ZMActivity activity = (ZMActivity)getActivity();
            if (activity != null) {
                SettingFragment f = SettingFragment.findSettingFragment(activity.getSupportFragmentManager());
                if (f != null) {
                    f.setDisplayName(firstName, lastName);
                    dismissAllowingStateLoss();
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        /**
         * Re-checks the OK button after every edit in either field.
         */
        @Override
        public void afterTextChanged(Editable s) {

            updateButtons();
        }

        private void updateButtons() {
            if (mBtnOK != null) {
                boolean enabled = checkInput();
                mBtnOK.setEnabled(enabled);
            }
        }

        /**
         * Both fields are trimmed, so a name made only of spaces counts as empty.
         */
        private boolean checkInput() {
            String firstName = mEdtFirstName.getText().toString().trim();
            String lastName = mEdtLastName.getText().toString().trim();

            if (!StringUtil.isEmptyOrNull(firstName)
                    && !StringUtil.isEmptyOrNull(lastName)) {
                return true;
            }
            return false;
        }

        /**
         * Only the Done action is handled. Other actions return false so the default handling
         * runs.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isHandled = false;
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    onClickBtnOK();
                    isHandled = true;
                    break;
            }
            return isHandled;
        }
    }

    private void showConnectionError() {
        Context context = getActivity();
        if (context == null)
            return;

        Toast.makeText(context, R.string.zm_msg_disconnected_try_again, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tagged so dismissWaitingDialog can find it. It is cancelable, so the user can close it
     * before any result arrives.
     */
    private void showWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null)
            return;
        ZMDialogFragment waitingDialog = new WaitingDialog(R.string.zm_msg_waiting);
        waitingDialog.setCancelable(true);
        waitingDialog.show(fm, "WaitingDialog");
    }

    /**
     * Uses dismissAllowingStateLoss so it can run even after the fragment state has been saved.
     * Nothing happens when no waiting dialog exists.
     */
    private void dismissWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null)
            return;
        ZMDialogFragment waitingDialog = (ZMDialogFragment)fm.findFragmentByTag("WaitingDialog");
        if (waitingDialog != null) {
            waitingDialog.dismissAllowingStateLoss();
        }
    }

    private void showChangeUserNameFailureMessage() {

        Context context = getActivity();
        if (context == null)
            return;

        Toast.makeText(context, R.string.zm_mm_msg_change_user_name_failed, Toast.LENGTH_SHORT).show();
    }

    private void showUploadProfilePhotoFailureMessage() {

        Context context = getActivity();
        if (context == null)
            return;

        Toast.makeText(context, R.string.zm_mm_msg_upload_profile_photo_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the waiting dialog before uploading the held photo, so the new waiting dialog that
     * uploadAvatar shows is not closed at once. The field is cleared afterwards so the photo goes
     * up only once.
     */
    private void handleOnWebLogin() {
        updateUI();

        dismissWaitingDialog();

        if (mAvatarToUploadOnSignedOn != null) {
            uploadAvatar(mAvatarToUploadOnSignedOn);
            mAvatarToUploadOnSignedOn = null;
        }

    }

    /**
     * Passes the URL that PTApp returns for type 1 to UIUtil.openURL, with this fragment's
     * activity.
     */
    private void onClickOptMyProfileOnWeb() {
        String myProfileUrl = PTApp.getInstance().getURLByType(1);

        UIUtil.openURL(this.getActivity(), myProfileUrl);
    }
}
