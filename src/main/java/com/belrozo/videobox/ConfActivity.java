/*
 * Runs the meeting screen over ConfMgr's current meeting. onCreate finishes at once if there is no
 * conference context; otherwise it wires the toolbar, seeds the participant names and registers
 * for conference callbacks until onDestroy. A PDF picked on the device is copied into the temp
 * share cache, while one from OneDrive or Box comes back from FileListActivity already as a path.
 * Both go to sharePdfFile, which mounts a SharePDFView in the share container; annotation lays a
 * ShareDrawingView over it. Each content change renders the PDF and then the marks into one bitmap
 * sent through ConfMgr. Leaving, or the meeting ending, stops sharing, removes the notification
 * and finishes.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.USER_EVENT;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.fragment.InviteOnlyMessageFragment;
import com.belrozo.videobox.fragment.QAAttendeeViewFragment;
import com.belrozo.videobox.fragment.QAPaneListViewFragment;
import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.util.BBMHelper;
import com.belrozo.videobox.util.MeetingInvitationUtil;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.share.ShareBaseView;
import com.belrozo.videobox.share.ShareDrawingView;
import com.belrozo.videobox.share.SharePDFView;
import com.belrozo.videobox.view.JoinLeaveTip;
import com.belrozo.videobox.view.PListButton;
import com.belrozo.videobox.view.PListView;
import com.belrozo.videobox.view.TalkWhenMutedTip;
import com.belrozo.videobox.view.ToolbarButton;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.androidlib.widget.ZMMenuAdapter;
import us.zoom.androidlib.widget.ZMSimpleMenuItem;
import us.zoom.videomeetings.R;

/**
 * The meeting screen: the meeting's topic and number, audio, participants, invite, sharing a PDF
 * (from the device, OneDrive or Box) with annotation, webinar Q&A and leave.
 */
public class ConfActivity extends ZMActivity implements View.OnClickListener, ConfMgr.IConfListener,
        ShareBaseView.IShareViewListener {

    /**
     * Request codes that let onActivityResult tell a device pick from a cloud pick.
     */
    private static final int REQUEST_PICK_PDF = 201;
    private static final int REQUEST_CLOUD_PDF = 202;
    /**
     * Menu action ids read back in showShareMenu; every value other than SHARE_FROM_DEVICE is
     * treated as a cloud.
     */
    private static final int SHARE_FROM_DEVICE = 0;
    private static final int SHARE_FROM_ONEDRIVE = 1;
    private static final int SHARE_FROM_BOX = 2;

    private Button mBtnAudio;
    private PListButton mBtnPList;
    private ToolbarButton mBtnInvite;
    private PListView mPListView;
    private FrameLayout mShareContainer;
    /**
     * Non-null exactly while a PDF is shared; startAnnotation, stopShare and onShareContentChanged
     * all test it.
     */
    private SharePDFView mSharePDFView;
    /**
     * Non-null only while annotating, stacked above mSharePDFView in the same container.
     */
    private ShareDrawingView mShareDrawingView;
    /** names of the users seen, for the tip when one leaves */
    private final Map<Long, String> mUserNames = new HashMap<Long, String>();

    /**
     * Starts an instant meeting as its host and opens its screen.
     *
     * @param options ConfMgr.START_WITH_AUDIO and START_WITH_VIDEO
     * @return 0, or the failure's code
     */
    public static int startConference(ZMActivity activity, int options) {
        // Meeting number 0 asks for an instant meeting.
        return startConference(activity, 0, options);
    }

    /**
     * Starts the user's meeting of that number (0: an instant one) as its host and opens its screen.
     */
    public static int startConference(ZMActivity activity, long meetingNumber, int options) {
        // The screen opens only on result 0; any other code is handed back for the caller to
        // report.
        int result = ConfMgr.getInstance().startConference(meetingNumber, options);
        if (result == 0) {
            activity.startActivity(new Intent(activity, ConfActivity.class));
        }
        return result;
    }

    /**
     * Brings the running meeting's screen back.
     */
    public static void returnToConf(Activity activity) {
        // REORDER_TO_FRONT brings an existing screen forward instead of stacking a second one.
        activity.startActivity(new Intent(activity, ConfActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        // With no meeting context there is nothing to show, so the activity finishes before
        // inflating the layout or registering any listener.
        if (context == null) {
            finish();
            return;
        }
        setContentView(R.layout.zm_conf_main_screen);
        ((TextView) findViewById(R.id.txtMeetingTopic)).setText(context.getMeetingTopic());
        ((TextView) findViewById(R.id.txtMeetingNumber)).setText(StringUtil.formatConfNumber(context.getConfNumber()));
        mBtnAudio = (Button) findViewById(R.id.btnAudio);
        mBtnAudio.setOnClickListener(this);
        findViewById(R.id.btnLeave).setOnClickListener(this);
        mBtnPList = (PListButton) findViewById(R.id.btnPList);
        mBtnPList.setOnClickListener(this);
        mBtnInvite = (ToolbarButton) findViewById(R.id.btnInvite);
        mBtnInvite.setOnClickListener(this);
        // When BBMHelper finds its app installed, the invite button takes that app's icon and
        // label, and onClickInvite sends invites through it.
        if (BBMHelper.isBBMInstalled(this)) {
            mBtnInvite.setImageDrawable(BBMHelper.getBBMAppIcon(this));
            mBtnInvite.setText(BBMHelper.getBBMAppLabel(this));
        } else {
            mBtnInvite.setImageResource(R.drawable.zm_btn_invite);
            mBtnInvite.setText(R.string.zm_btn_invite);
        }
        findViewById(R.id.btnShare).setOnClickListener(this);
        findViewById(R.id.btnAnnotation).setOnClickListener(this);
        findViewById(R.id.btnStopShare).setOnClickListener(this);
        mShareContainer = (FrameLayout) findViewById(R.id.shareContainer);
        View btnQA = findViewById(R.id.btnQA);
        btnQA.setOnClickListener(this);
        // Q&A shows only when a QA component exists; the QA branch of onClick relies on that
        // component being non-null.
        btnQA.setVisibility(ConfMgr.getInstance().getQAComponent() != null ? View.VISIBLE : View.GONE);
        mPListView = (PListView) findViewById(R.id.plistView);
        // Seeds the name cache so a later leave tip can still name users who were present before
        // this screen opened.
        for (CmmUser user : ConfMgr.getInstance().getAllUsers()) {
            mUserNames.put(user.getNodeId(), user.getScreenName());
        }
        mPListView.reloadAllItems();
        updatePListButton();
        // Registered only after the views are set up, because callbacks touch mPListView and the
        // buttons; onDestroy removes it.
        ConfMgr.getInstance().addConfListener(this);
        NotificationMgr.showConfNotification(this);
        updateAudioButton();
    }

    @Override
    protected void onDestroy() {
        ConfMgr.getInstance().removeConfListener(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAudio) {
            // The first tap connects audio. Once connected, each tap flips the mute state; if the
            // user's own record is not found, the tap unmutes.
            if (!ConfMgr.getInstance().isAudioConnected()) {
                ConfMgr.getInstance().connectAudio();
            } else {
                CmmUser me = ConfMgr.getInstance().getUserById(ConfMgr.getInstance().getMyUserId());
                muteAudio(me != null && !me.getAudioStatusObj().getIsMuted(), true);
            }
        } else if (v.getId() == R.id.btnPList) {
            // Toggles the participant list and keeps the button's selected state matching its
            // visibility.
            boolean show = mPListView.getVisibility() != View.VISIBLE;
            mPListView.setVisibility(show ? View.VISIBLE : View.GONE);
            mBtnPList.setSelected(show);
        } else if (v.getId() == R.id.btnShare) {
            showShareMenu();
        } else if (v.getId() == R.id.btnAnnotation) {
            startAnnotation();
        } else if (v.getId() == R.id.btnStopShare) {
            stopShare();
        } else if (v.getId() == R.id.btnQA) {
            ZoomQAComponent qaComponent = ConfMgr.getInstance().getQAComponent();
            // Hosts and panelists get the pane-list view; everyone else gets the attendee view.
            if (qaComponent.isWebinarHost() || qaComponent.isWebinarPanelist()) {
                QAPaneListViewFragment.showAsActivity(this);
            } else {
                QAAttendeeViewFragment.showAsActivity(this);
            }
        } else if (v.getId() == R.id.btnInvite) {
            onClickInvite();
        } else if (v.getId() == R.id.btnLeave) {
            // Leaves the meeting in ConfMgr, then does the same local cleanup as when the meeting
            // ends.
            ConfMgr.getInstance().leaveConference();
            endConf();
        }
    }

    /**
     * Mutes or unmutes the user's microphone; announce tells the user the new state.
     */
    public void muteAudio(boolean mute, boolean announce) {
        ConfMgr.getInstance().muteMyAudio(mute);
        // Refreshed right after the mute call so the label matches the new state.
        updateAudioButton();
        if (announce) {
            Toast.makeText(this, mute ? R.string.zm_msg_muted : R.string.zm_msg_unmuted, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateAudioButton() {
        CmmUser me = ConfMgr.getInstance().getUserById(ConfMgr.getInstance().getMyUserId());
        // The button has three labels: join audio while disconnected, unmute while muted, and mute
        // otherwise.
        if (!ConfMgr.getInstance().isAudioConnected()) {
            mBtnAudio.setText(R.string.zm_btn_join_audio);
        } else {
            mBtnAudio.setText(me != null && me.getAudioStatusObj().getIsMuted() ? R.string.zm_btn_unmute : R.string.zm_btn_mute);
        }
    }

    private void showShareMenu() {
        // Each item carries its SHARE_FROM_ action id, which the click handler reads back with
        // getAction(), so the menu order does not decide the action.
        final ZMMenuAdapter<ZMSimpleMenuItem> menu = new ZMMenuAdapter<ZMSimpleMenuItem>(this, false);
        menu.add(new ZMSimpleMenuItem(SHARE_FROM_DEVICE, getString(R.string.zm_lbl_share_pdf_file)));
        menu.add(new ZMSimpleMenuItem(SHARE_FROM_ONEDRIVE, getString(R.string.zm_lbl_share_onedrive)));
        menu.add(new ZMSimpleMenuItem(SHARE_FROM_BOX, getString(R.string.zm_lbl_share_box)));
        new ZMAlertDialog.Builder(this).setTitle(R.string.zm_btn_share).setAdapter(menu, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int action = menu.getItem(which).getAction();
                if (action == SHARE_FROM_DEVICE) {
                    // Opens the system picker for openable PDF content; the result arrives under
                    // REQUEST_PICK_PDF.
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
                            .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK_PDF);
                } else {
                    // Maps the chosen cloud to FileListActivity's cloud string; the downloaded
                    // path comes back under REQUEST_CLOUD_PDF.
                    FileListActivity.show(ConfActivity.this, action == SHARE_FROM_ONEDRIVE
                            ? FileListActivity.CLOUD_ONEDRIVE : FileListActivity.CLOUD_BOX, REQUEST_CLOUD_PDF);
                }
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CLOUD_PDF && resultCode == RESULT_OK) {
            // The cloud path is already a local file in the share cache, so it is shared directly.
            sharePdfFile(data.getStringExtra(FileListActivity.RESULT_PATH));
        }
        if (requestCode == REQUEST_PICK_PDF && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A picked content Uri is not a file path, so its bytes are copied into the share
            // cache first. The last path segment supplies the extension; for example, "Report.PDF"
            // becomes share.pdf in the temp folder. When there is no segment, "file.pdf" keeps the
            // .pdf extension. REPLACE_EXISTING lets each pick overwrite the previous copy.
            String name = data.getData().getLastPathSegment();
            String path = AppUtil.getShareCachePathByExtension(AppUtil.getTempPath(), name != null ? name : "file.pdf");
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                try {
                    Files.copy(in, new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    // The stream is closed even when the copy throws.
                    in.close();
                }
            } catch (IOException e) {
                // A read or copy failure reuses the not-a-PDF message, and nothing is shared.
                Toast.makeText(this, R.string.zm_msg_share_file_not_pdf, Toast.LENGTH_LONG).show();
                return;
            }
            sharePdfFile(path);
        }
    }

    /**
     * Shows the PDF file and shares it into the meeting; a file that does not open is told.
     */
    public boolean sharePdfFile(String path) {
        // The new view is built and validated before the current share is stopped, so a file that
        // fails to open leaves the running share untouched.
        SharePDFView view = new SharePDFView(this);
        if (!view.setPdfFile(path, null)) {
            Toast.makeText(this, R.string.zm_msg_share_file_not_pdf, Toast.LENGTH_LONG).show();
            return false;
        }
        // Clears any previous share and annotation so the container holds only the new page.
        stopShare();
        mSharePDFView = view;
        view.setShareViewListener(this);
        // The first frame goes once the page has its size.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Every later layout change resends the frame as well.
                onShareContentChanged((ShareBaseView) v);
            }
        });
        mShareContainer.addView(view);
        mShareContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.shareToolbar).setVisibility(View.VISIBLE);
        return true;
    }

    private void startAnnotation() {
        // Annotation starts only while a PDF is shared and not already annotating, so at most one
        // drawing layer exists.
        if (mSharePDFView == null || mShareDrawingView != null) {
            return;
        }
        mShareDrawingView = new ShareDrawingView(this);
        mShareDrawingView.setShareViewListener(this);
        mShareContainer.addView(mShareDrawingView);
        mSharePDFView.setDrawingMode(true);
    }

    private void stopAnnotation() {
        if (mShareDrawingView != null) {
            mShareContainer.removeView(mShareDrawingView);
            mShareDrawingView = null;
            // Turns drawing mode off and resends a frame so the meeting sees the page without the
            // removed marks.
            mSharePDFView.setDrawingMode(false);
            onShareContentChanged(mSharePDFView);
        }
    }

    private void stopShare() {
        // Does nothing when nothing is shared. Annotation is removed first because stopAnnotation
        // still uses mSharePDFView, which is cleared a few steps later.
        if (mSharePDFView != null) {
            stopAnnotation();
            mSharePDFView.stop();
            mShareContainer.removeAllViews();
            mShareContainer.setVisibility(View.GONE);
            findViewById(R.id.shareToolbar).setVisibility(View.GONE);
            mSharePDFView = null;
            ConfMgr.getInstance().stopShare();
        }
    }

    /**
     * Sends what is shared, the page with its marks, as it looks now.
     */
    @Override
    public void onShareContentChanged(ShareBaseView view) {
        // Skips frames until the content has a positive size, since Bitmap.createBitmap rejects a
        // zero width or height. The frame is always built from the shared PDF, whichever view
        // reported the change.
        if (mSharePDFView == null || mSharePDFView.getShareContentWidth() <= 0 || mSharePDFView.getShareContentHeight() <= 0) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(mSharePDFView.getShareContentWidth(), mSharePDFView.getShareContentHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // The PDF is drawn first and the marks second, so the annotations sit on top of the page
        // in the sent frame.
        mSharePDFView.drawShareContent(canvas);
        if (mShareDrawingView != null) {
            mShareDrawingView.drawShareContent(canvas);
        }
        ConfMgr.getInstance().sendShareFrame(frame);
    }

    @Override
    public void onCloseView(ShareBaseView view) {
        // Closing either view ends only the annotation; the PDF share continues.
        stopAnnotation();
    }

    private void onClickInvite() {
        MeetingInfoProto meeting = ConfMgr.getInstance().getMeetingItem();
        // With BBMHelper's app installed, the invite is sent through it with the email invitation
        // text. Otherwise an in-app tip anchored to the invite button is shown, and the button
        // stays selected until onPListTipClosed.
        if (BBMHelper.isBBMInstalled(this)) {
            BBMHelper.inviteToMeeting(this, meeting.getMeetingNumber(), meeting.getJoinMeetingUrl(),
                    MeetingInvitationUtil.buildEmailInvitationContent(this, meeting, false), true);
        } else {
            InviteOnlyMessageFragment.show(getSupportFragmentManager(), R.id.btnInvite, meeting.getMeetingNumber());
            mBtnInvite.setSelected(true);
        }
    }

    /**
     * The invite tip was closed: the toolbar shows no open tip.
     */
    public void onPListTipClosed() {
        mBtnInvite.setSelected(false);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open invite tip; only when none is shown does it take the default
        // action.
        if (!InviteOnlyMessageFragment.hide(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    private void updatePListButton() {
        CmmUser me = ConfMgr.getInstance().getUserById(ConfMgr.getInstance().getMyUserId());
        // The participant button shows the host role only when the user's own record exists and is
        // host.
        mBtnPList.setHostRole(me != null && me.isHost());
    }

    private void endConf() {
        // Shared by leave and onConfEnded: stop sharing, drop the meeting notification, close the
        // screen.
        stopShare();
        NotificationMgr.removeConfNotification(this);
        finish();
    }

    @Override
    public void onUserEvent(int event, long userId) {
        // A user who has left may no longer resolve, so the name comes from the cache and the
        // picture path is null.
        CmmUser user = ConfMgr.getInstance().getUserById(userId);
        if (user != null) {
            mUserNames.put(userId, user.getScreenName());
        }
        // Any event other than a join is shown as a leave.
        JoinLeaveTip.show(getSupportFragmentManager(), user == null ? null : user.getSmallPicPath(), mUserNames.get(userId),
                event == USER_EVENT.USER_EVENT_JOIN ? JoinLeaveTip.TYPE_JOINED : JoinLeaveTip.TYPE_LEFT, R.id.btnPList);
        mPListView.onUserEvent(event, userId);
    }

    @Override
    public void onUserStatusChanged(int cmd, long userId) {
        // A status change may concern the user's own audio or host role, so both buttons are
        // refreshed along with the list row.
        updateAudioButton();
        updatePListButton();
        mPListView.onUserEvent(USER_EVENT.USER_EVENT_UPDATE, userId);
    }

    @Override
    public void onTalkingWhileMuted() {
        // The reminder is on unless the preference turns it off, and it is not shown again while
        // already visible.
        if (PreferenceUtil.readBooleanValue("remind_on_talk_when_muted", true)
                && !TalkWhenMutedTip.isShown(getSupportFragmentManager())) {
            TalkWhenMutedTip.show(getSupportFragmentManager(), R.id.btnAudio);
        }
    }

    @Override
    public void onConfEnded() {
        endConf();
    }
}
