package com.belrozo.videobox.ptapp;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.util.NotificationMgr;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;

/**
 * The account side of the app: sign-in, profile and versions. Requests return whether they were
 * sent; the outcome comes later as a PTUI event on the main thread.
 */
public class PTApp {

    /** getURLByType: the user's profile page on the web. */
    public static final int URL_TYPE_PROFILE = 1;

    private static PTApp instance;

    private final VideoBoxApplication mOwner;
    private final PTSettingHelper mSettingHelper = new PTSettingHelper();
    private final ZoomProductHelper mZoomProductHelper = new ZoomProductHelper();
    private boolean mAuthenticating = false;
    private boolean mWebSignedOn = false;
    private String mLatestVersion;
    private String mLatestVersionReleaseNote;
    private long mLastUpdateNotesDisplayTime;

    private PTApp(VideoBoxApplication owner) {
        mOwner = owner;
    }

    public static synchronized PTApp getInstance() {
        if (instance == null || instance.mOwner != VideoBoxApplication.getInstance()) {
            instance = new PTApp(VideoBoxApplication.getInstance());
        }
        Mainboard mainboard = Mainboard.getMainboard();
        if (mainboard == null || !mainboard.isInitialized()) {
            VideoBoxApplication.getInstance().initPTMainboard();
        }
        return instance;
    }

    private MeetingService service() {
        return Mainboard.getMainboard().getService();
    }

    private void post(int eventType, long result) {
        PTUI.getInstance().postPTAppEvent(eventType, result);
    }

    public boolean isWebSignedOn() {
        return mWebSignedOn && service().isSignedIn();
    }

    /**
     * True while the user is in a meeting.
     */
    public boolean hasActiveCall() {
        return service().isInMeeting();
    }

    public boolean isAuthenticating() {
        return mAuthenticating;
    }

    /**
     * Starts a sign-in with the saved session; false when there is none (or one is running).
     * An expired session signs the user out and brings PT_EVENT_ON_LOGIN_EXPIRED.
     */
    public boolean autoSignin() {
        if (mAuthenticating || isWebSignedOn() || !service().hasSavedSession()) {
            return false;
        }
        mAuthenticating = true;
        PTUI.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                int result = service().resumeSavedSession();
                onWebLogin(result);
                if (result == MeetingService.ERROR_SESSION_EXPIRED) {
                    NotificationMgr.showLoginExpiredNotification(mOwner, 0);
                    post(PTUI.PT_EVENT_ON_LOGIN_EXPIRED, result);
                }
            }
        });
        return true;
    }

    public boolean loginWithSSOToken(final String siteUrl, final String token) {
        return startLogin(new Runnable() {
            @Override
            public void run() {
                onWebLogin(service().signInWithSSO(siteUrl, token));
            }
        });
    }

    public boolean loginWithGoogle(final String authorizationCode) {
        return startLogin(new Runnable() {
            @Override
            public void run() {
                onWebLogin(service().signInWithGoogle(authorizationCode));
            }
        });
    }

    /**
     * Sends the sign-in unless one runs already; event 0 brings its outcome.
     */
    private boolean startLogin(Runnable signIn) {
        if (mAuthenticating) {
            return false;
        }
        mAuthenticating = true;
        PTUI.getInstance().postTask(signIn);
        return true;
    }

    private void onWebLogin(int result) {
        mAuthenticating = false;
        mWebSignedOn = result == MeetingService.OK;
        if (mWebSignedOn) {
            NotificationMgr.removeLoginExpiredNotificaiton(mOwner);
        }
        post(0, result);
    }

    /**
     * Ends the session; event 1 follows.
     */
    public void logout(int type) {
        service().logout();
        mWebSignedOn = false;
        post(1, 0);
    }

    /**
     * Null while signed out.
     */
    public PTUserProfile getCurrentUserProfile() {
        return isWebSignedOn() ? new PTUserProfile(service()) : null;
    }

    public String getMyName() {
        PTUserProfile profile = getCurrentUserProfile();
        if (profile == null) {
            return null;
        }
        return (profile.getFirstName() + " " + profile.getLastName()).trim();
    }

    /**
     * The signed-in user's personal meeting; null while signed out.
     */
    public MeetingInfoProtos.MeetingInfoProto getPmiMeetingItem() {
        if (!isWebSignedOn()) {
            return null;
        }
        try {
            return MeetingInfoProtos.MeetingInfoProto.parseFrom(service().getMeetingInfo(service().getPmiNumber()));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The signed-in user's meetings that have not ended, by start time (seconds); the PMI is not among them.
     */
    public List<MeetingInfoProtos.MeetingInfoProto> getUpcomingMeetings() {
        List<MeetingInfoProtos.MeetingInfoProto> meetings = new ArrayList<MeetingInfoProtos.MeetingInfoProto>();
        if (isWebSignedOn()) {
            for (byte[] meeting : service().getUpcomingMeetings()) {
                try {
                    meetings.add(MeetingInfoProtos.MeetingInfoProto.parseFrom(meeting));
                } catch (InvalidProtocolBufferException e) {
                    // a meeting the service sent broken is left out
                }
            }
        }
        return meetings;
    }

    /**
     * Schedules a meeting (start in milliseconds, duration in minutes); PT_EVENT_ON_SCHEDULE_MEETING brings the outcome.
     */
    public boolean scheduleMeeting(final String topic, final long startTime, final int duration) {
        if (!isWebSignedOn()) {
            return false;
        }
        PTUI.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                post(PTUI.PT_EVENT_ON_SCHEDULE_MEETING, service().scheduleMeeting(topic, startTime, duration));
            }
        });
        return true;
    }

    public PTSettingHelper getSettingHelper() {
        return mSettingHelper;
    }

    public ZoomProductHelper getZoomProductHelper() {
        return mZoomProductHelper;
    }

    /**
     * The latest version the last check found; null before any check.
     */
    public String getLatestVersionString() {
        return mLatestVersion;
    }

    public String getLatestVersionReleaseNote() {
        return mLatestVersionReleaseNote;
    }

    /**
     * Asks the service for its latest version: event 24 when it differs from this app's, else 27.
     */
    public void checkForUpdates(boolean byUser) {
        PTUI.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                mLatestVersion = MeetingService.getLatestVersion();
                mLatestVersionReleaseNote = MeetingService.getReleaseNote();
                boolean isNew = !StringUtil.isEmptyOrNull(mLatestVersion)
                        && !mLatestVersion.equals(mOwner.getString(us.zoom.videomeetings.R.string.zm_version_name));
                post(isNew ? 24 : 27, 0);
            }
        });
    }

    public void setLastUpdateNotesDisplayTime(long time) {
        mLastUpdateNotesDisplayTime = time;
    }

    public String getURLByType(int type) {
        if (type == URL_TYPE_PROFILE) {
            return Mainboard.getWebServer() + "/profile";
        }
        return Mainboard.getWebServer();
    }

    /**
     * Event 46 brings the outcome (0 = done), after event 9 when the name changed.
     */
    public boolean user_UpdateMyName(final String firstName, final String lastName) {
        if (!isWebSignedOn()) {
            return false;
        }
        PTUI.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                int result = service().updateName(firstName, lastName);
                if (result == MeetingService.OK) {
                    post(9, 0);
                }
                post(46, result);
            }
        });
        return true;
    }

    /**
     * Event 45 brings the outcome (0 = done), after event 12 when the picture changed.
     */
    public boolean user_UploadMyPicture(final String path) {
        if (!isWebSignedOn() || StringUtil.isEmptyOrNull(path)) {
            return false;
        }
        PTUI.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                int result = service().uploadPicture(path);
                if (result == MeetingService.OK) {
                    post(12, 0);
                }
                post(45, result);
            }
        });
        return true;
    }
}
