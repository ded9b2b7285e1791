package com.belrozo.videobox.confapp;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.meetingservice.Participant;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAUI;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTSettingHelper;
import com.belrozo.videobox.ptapp.PTUI;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The meeting side of the app: joins, leaves and mutes through the engine, and tells its
 * listeners of the meeting's changes on the main thread.
 */
public class ConfMgr implements MeetingService.ConferenceListener {

    /**
     * The meeting screen's view of the meeting's changes.
     */
    public interface IConfListener {
        /**
         * @param event a USER_EVENT code
         */
        void onUserEvent(int event, long userId);

        /**
         * @param cmd a USER_CMD code
         */
        void onUserStatusChanged(int cmd, long userId);

        void onTalkingWhileMuted();

        void onConfEnded();
    }

    private static ConfMgr instance;

    private final VideoBoxApplication mOwner;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IConfListener> mListeners = new ArrayList<IConfListener>();
    private boolean mVideoStarted;

    private ConfMgr(VideoBoxApplication owner) {
        mOwner = owner;
    }

    public static synchronized ConfMgr getInstance() {
        if (instance == null || instance.mOwner != VideoBoxApplication.getInstance()) {
            instance = new ConfMgr(VideoBoxApplication.getInstance());
        }
        return instance;
    }

    private MeetingService service() {
        // PTApp starts the engine on first use.
        PTApp.getInstance();
        return Mainboard.getMainboard().getService();
    }

    private String getAppVersion() {
        try {
            return mOwner.getPackageManager().getPackageInfo(mOwner.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** startConference options: connect the audio, start the video. */
    public static final int START_WITH_AUDIO = 1;
    public static final int START_WITH_VIDEO = 2;

    /**
     * Starts the account's meeting of that number, or an instant meeting for 0, as its host.
     *
     * @param options START_WITH_AUDIO and START_WITH_VIDEO
     * @return 0, or the service's error code
     */
    public int startConference(long meetingNumber, int options) {
        listen();
        return onEntered(service().startMeeting(meetingNumber, getAppVersion()), options);
    }

    /**
     * @return 0, or the service's error code (MeetingService.ERROR_MEETING_NOT_EXIST,
     *         MeetingService.ERROR_NEEDS_UPDATE, ...)
     */
    public int joinConference(long meetingNumber, String screenName) {
        listen();
        return onEntered(service().joinMeeting(meetingNumber, screenName, getAppVersion()), START_WITH_VIDEO);
    }

    private void listen() {
        service().setConferenceListener(this);
        service().setQAListener(new MeetingService.QAListener() {
            @Override
            public void onQAEvent(final int event, final String id) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ZoomQAUI.getInstance().dispatch(event, id);
                    }
                });
            }
        });
    }

    /**
     * The options of the settings apply to every meeting entered: audio always by VoIP, the
     * microphone muted, the video never started.
     */
    private int onEntered(int result, int options) {
        if (result == MeetingService.OK) {
            PTSettingHelper settings = PTApp.getInstance().getSettingHelper();
            service().setAudioConnected((options & START_WITH_AUDIO) != 0 || settings.alwaysUseVoIPWhenJoinMeeting());
            mVideoStarted = (options & START_WITH_VIDEO) != 0 && !settings.neverStartVideoWhenJoinMeeting();
            service().setMuted(settings.alwaysMuteMicWhenJoinVoIP());
            PTUI.getInstance().postPTAppEvent(21, 1);
        }
        return result;
    }

    public void leaveConference() {
        service().leaveMeeting();
        PTUI.getInstance().postPTAppEvent(21, 0);
    }

    public boolean isConfRunning() {
        return service().isInMeeting();
    }

    public boolean isAudioConnected() {
        return service().isAudioConnected();
    }

    public void connectAudio() {
        service().setAudioConnected(true);
    }

    public boolean isVideoStarted() {
        return mVideoStarted;
    }

    /**
     * Sends the shared content as it looks now; the first frame starts the sharing.
     */
    public boolean sendShareFrame(Bitmap frame) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        return service().sendShareFrame(png.toByteArray());
    }

    public void stopShare() {
        service().stopShare();
    }

    public void muteMyAudio(boolean mute) {
        service().setMuted(mute);
    }

    public long getMyUserId() {
        return service().getMyUserId();
    }

    /**
     * Null for an id that is not in the meeting.
     */
    public CmmUser getUserById(long userId) {
        for (Participant p : service().getParticipants()) {
            if (p.userId == userId) {
                return new CmmUser(p);
            }
        }
        return null;
    }

    public List<CmmUser> getAllUsers() {
        List<CmmUser> users = new ArrayList<CmmUser>();
        for (Participant p : service().getParticipants()) {
            users.add(new CmmUser(p));
        }
        return users;
    }

    /**
     * Null outside a meeting.
     */
    public CmmConfStatus getConfStatusObj() {
        return isConfRunning() ? new CmmConfStatus(service().getMyUserId()) : null;
    }

    /**
     * Null outside a meeting.
     */
    public CmmConfContext getConfContext() {
        return isConfRunning() ? new CmmConfContext(service().getMeetingNumber(), service().getMeetingTopic()) : null;
    }

    /**
     * The running meeting's record (its join URL and invitation), or null outside a meeting.
     */
    public MeetingInfoProtos.MeetingInfoProto getMeetingItem() {
        byte[] meeting = isConfRunning() ? service().getMeetingInfo(service().getMeetingNumber()) : null;
        try {
            return meeting == null ? null : MeetingInfoProtos.MeetingInfoProto.parseFrom(meeting);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The webinar's Q&A; null outside a webinar.
     */
    public ZoomQAComponent getQAComponent() {
        return service().isWebinar() ? new ZoomQAComponent(service()) : null;
    }

    public void addConfListener(IConfListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeConfListener(IConfListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onConferenceEvent(final int event, final long userId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (event == ENDED) {
                    PTUI.getInstance().postPTAppEvent(21, 0);
                }
                for (IConfListener listener : new ArrayList<IConfListener>(mListeners)) {
                    switch (event) {
                        case USER_JOINED:
                            listener.onUserEvent(USER_EVENT.USER_EVENT_JOIN, userId);
                            break;
                        case USER_LEFT:
                            listener.onUserEvent(USER_EVENT.USER_EVENT_LEFT, userId);
                            break;
                        case USER_CHANGED:
                            listener.onUserStatusChanged(USER_CMD.CMD_AUDIO_STATUS, userId);
                            break;
                        case SHARE_CHANGED:
                            listener.onUserStatusChanged(USER_CMD.CMD_SHARE_USERSENDINGSTATUS, userId);
                            break;
                        case TALKING_WHILE_MUTED:
                            listener.onTalkingWhileMuted();
                            break;
                        default:
                            listener.onConfEnded();
                            break;
                    }
                }
            }
        });
    }
}
