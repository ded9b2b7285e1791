/*
 * Alert explaining why a meeting could not be started, built from an error code kept in the
 * fragment arguments so it is still there when the framework re-creates the dialog.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.belrozo.meetingservice.MeetingService;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Tells why a meeting could not be started.
 */
public class StartHangoutFailedDialog extends ZMDialogFragment {

    private static final String ARG_ERROR_CODE = "errorCode";

    /**
     * The code goes into the arguments rather than a field; the tag lets the fragment manager look
     * the dialog up later.
     */
    public static void show(FragmentManager fm, String tag, int errorCode) {
        StartHangoutFailedDialog dialog = new StartHangoutFailedDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ERROR_CODE, errorCode);
        dialog.setArguments(args);
        dialog.show(fm, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int errorCode = getArguments().getInt(ARG_ERROR_CODE);
        String message;
        // Two codes get their own message; any other code is shown by its number inside the
        // generic failure message.
        if (errorCode == MeetingService.ERROR_NOT_SIGNED_IN) {
            message = getString(R.string.zm_alert_login_to_start_meeting_confirm);
        } else if (errorCode == MeetingService.ERROR_NEEDS_UPDATE) {
            message = getString(R.string.zm_msg_conffail_needupdate_confirm);
        } else {
            // The code is passed as a format argument, so this string resource needs a matching
            // placeholder.
            message = getString(R.string.zm_msg_start_conf_failed, errorCode);
        }
        return new ZMAlertDialog.Builder(getActivity()).setTitle(R.string.zm_alert_start_conf_failed)
                .setMessage(message).setPositiveButton(R.string.zm_btn_ok, null).create();
    }
}
