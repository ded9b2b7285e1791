package com.garrobex.bbm.meetings;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.belrozo.videobox.util.PreferenceUtil;

/**
 * IntentService for retrieving PMI number and other items from the Meetings configuration.
 */
public class MeetingsService extends IntentService {
    private static final String TAG = MeetingsService.class.getSimpleName();

    /**
     * Same value as Activity.RESULT_OK, so receivers can compare against that constant.
     */
    private static final int RESULT_OK = -1;

    private static final String ACTION_REQUEST_PMI_NUMBER = "com.garrobex.bbm.meetings.RequestPmiNumber";
    private static final String EXTRA_RESULT_RECEIVER = "com.garrobex.bbm.meetings.extra.ResultReceiver";

    private static final String RESULT_PMI_NUMBER = "com.garrobex.bbm.meetings.result.PmiNumber";
    private static final String RESULT_PMI_URL = "com.garrobex.bbm.meetings.result.PmiUrl";
    private static final String RESULT_INVITE_TEXT = "com.garrobex.bbm.meetings.result.InviteText";

    /**
     * The system instantiates the service through this no-argument constructor; the class name
     * becomes the worker thread name.
     */
    public MeetingsService() {
        this(MeetingsService.class.getName());
    }

    public MeetingsService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_REQUEST_PMI_NUMBER.equals(action)) {
                handleActionRequestPmiNumber(intent);
            }
        }
    }

    private void handleActionRequestPmiNumber(final Intent intent) {
        final ResultReceiver rr = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
        // Without a receiver there is nowhere to deliver the result, so nothing is read.
        if (rr == null) {
            return;
        }

        long pmiNum = PreferenceUtil.readLongValue("pmi_number", 0L);
        String pmiUrl = PreferenceUtil.readStringValue("pmi_url", "");
        String inviteText = PreferenceUtil.readStringValue("pmi_invite_text", "");

        // tag the meeting URL as coming from BBM, also inside the invite text
        String pmiUrlBBM = pmiUrl;
        if (pmiUrl != null && pmiUrl.length() > 0) {
            // For example, a URL ending in /j/123 becomes /j/123?caller=BBM; an existing query
            // gets &caller=BBM appended. With no URL stored, the URL and invite text stay empty.
            pmiUrlBBM = Uri.parse(pmiUrl).buildUpon().appendQueryParameter("caller", "BBM").build().toString();
        }
        if (pmiUrlBBM != null) {
            // Every occurrence of the stored URL in the invite text is swapped for the tagged one.
            inviteText = inviteText.replace(pmiUrl, pmiUrlBBM);
        }

        // send the result to the receiver
        final Bundle result = new Bundle();
        result.putLong(RESULT_PMI_NUMBER, pmiNum);
        result.putString(RESULT_PMI_URL, pmiUrlBBM);
        result.putString(RESULT_INVITE_TEXT, inviteText);

        rr.send(RESULT_OK, result);
    }
}
