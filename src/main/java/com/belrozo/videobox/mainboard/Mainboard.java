package com.belrozo.videobox.mainboard;

import com.belrozo.cmmlib.AppContext;
import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

/**
 * The app's link to its meeting engine, one per application object.
 */
public class Mainboard {

    private static Mainboard mainboard;

    private final VideoBoxApplication mOwner;
    private MeetingService mService;

    private Mainboard(VideoBoxApplication owner) {
        mOwner = owner;
    }

    /**
     * Null until initialize has run for the current application object.
     */
    public static Mainboard getMainboard() {
        Mainboard board = mainboard;
        return board != null && board.mOwner == VideoBoxApplication.getInstance() ? board : null;
    }

    public static void initialize(VideoBoxApplication application) {
        Mainboard board = new Mainboard(application);
        board.mService = new MeetingService("app", getWebServer());
        mainboard = board;
    }

    public boolean isInitialized() {
        return mService != null;
    }

    public MeetingService getService() {
        return mService;
    }

    /**
     * The config's "conf.webserver", or the default web domain when it is not set.
     */
    public static String getWebServer() {
        String webServer = new AppContext("config").queryWithKey("conf.webserver", "BBMMPT");
        if (StringUtil.isEmptyOrNull(webServer)) {
            webServer = VideoBoxApplication.getInstance().getString(R.string.zm_url_webdomain_default);
        }
        return webServer;
    }
}
