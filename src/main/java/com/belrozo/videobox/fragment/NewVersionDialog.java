/*
 * Shows a new version's number and release note in an alert whose Update button calls
 * UpgradeUtil.upgrade with the host activity. The version and the note live in the fragment's
 * arguments, so they survive recreation, and updateContent copies them into the inflated view. A
 * static field points at the dialog most recently created. Callers can use it to put another
 * version into the open dialog through setArguments instead of opening a second dialog.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.util.UpgradeUtil;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Tells of a new version and its release note; Update opens the page it is had from.
 */
public class NewVersionDialog extends ZMDialogFragment {

    private static final String ARG_VERSION = "version";
    private static final String ARG_RELEASE_NOTE = "releaseNote";

    /**
     * Set in onCreateDialog and cleared in onDestroy only by the same dialog, so destroying an
     * older dialog never wipes a newer one's entry.
     */
    private static NewVersionDialog lastInstance;

    private View mContent;

    public static NewVersionDialog newInstance(String version, String releaseNote) {
        NewVersionDialog dialog = new NewVersionDialog();
        Bundle args = new Bundle();
        args.putString(ARG_VERSION, version);
        args.putString(ARG_RELEASE_NOTE, releaseNote);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The dialog being shown, if any.
     */
    public static NewVersionDialog getLastInstance() {
        return lastInstance;
    }

    /**
     * Shows another version in this dialog.
     */
    public void setArguments(String version, String releaseNote) {
        // Needs the arguments bundle from newInstance, because without it getArguments is null.
        // Before onCreateDialog only the arguments change, and the dialog shows them once it is
        // created.
        getArguments().putString(ARG_VERSION, version);
        getArguments().putString(ARG_RELEASE_NOTE, releaseNote);
        updateContent();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        lastInstance = this;
        mContent = LayoutInflater.from(getActivity()).inflate(R.layout.zm_new_version, null);
        updateContent();
        return new ZMAlertDialog.Builder(getActivity())
                .setTitle(R.string.zm_title_new_version_ready)
                .setView(mContent)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Casts the host to ZMActivity, so the dialog must be shown from one.
                        UpgradeUtil.upgrade((ZMActivity) getActivity());
                    }
                }).create();
    }

    private void updateContent() {
        // mContent stays null until onCreateDialog inflates it.
        if (mContent != null) {
            ((TextView) mContent.findViewById(R.id.txtVersion)).setText(getArguments().getString(ARG_VERSION));
            ((TextView) mContent.findViewById(R.id.txtReleaseNote)).setText(getArguments().getString(ARG_RELEASE_NOTE));
        }
    }

    @Override
    public void onDestroy() {
        if (lastInstance == this) {
            lastInstance = null;
        }
        super.onDestroy();
    }
}
