/*
 * Indeterminate progress dialog whose message is a string resource id kept in the fragment
 * arguments.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * A spinner with a message while a request runs.
 */
public class WaitingDialog extends ZMDialogFragment {

    private static final String ARG_MESSAGE_ID = "messageId";

    /**
     * Used by the framework when it re-creates the fragment; onCreateDialog reads arguments that
     * only the constructor below sets.
     */
    public WaitingDialog() {
    }

    public WaitingDialog(int messageId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_ID, messageId);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        // The id is resolved only when the dialog is built, so it must name a string resource.
        dialog.setMessage(getString(getArguments().getInt(ARG_MESSAGE_ID)));
        return dialog;
    }
}
