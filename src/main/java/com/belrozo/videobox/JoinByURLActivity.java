package com.belrozo.videobox;

import android.net.Uri;
import android.os.Bundle;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.ptapp.PTApp;

import us.zoom.androidlib.app.ZMActivity;

/**
 * Joins the meeting of a link the app hands out: {@code <web server>/j/<number>}, with or
 * without {@code ?caller=BBM}.
 */
public class JoinByURLActivity extends ZMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Uri uri = getIntent().getData();
        String number = uri == null || uri.getPathSegments().size() < 2 ? null : uri.getPathSegments().get(1);
        int result = number != null && number.matches("\\d{1,18}")
                ? JoinConfActivity.joinConf(this, Long.parseLong(number), PTApp.getInstance().getMyName())
                : MeetingService.ERROR_MEETING_NOT_EXIST;
        // "Needs update" keeps the screen for its dialog, whose dismissal finishes it.
        if (result != MeetingService.ERROR_NEEDS_UPDATE) {
            finish();
        }
    }
}
