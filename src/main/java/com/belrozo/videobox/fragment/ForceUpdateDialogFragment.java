/*
 * Shows a cancelable alert whose positive button starts the client upgrade through UpgradeUtil
 * with the hosting activity, while the negative button only closes it. When the dialog is being
 * removed and its host is a JoinByURLActivity, that activity is finished too, so the user does not
 * land back on the join screen.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.belrozo.videobox.JoinByURLActivity;
import com.belrozo.videobox.util.UpgradeUtil;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class ForceUpdateDialogFragment extends ZMDialogFragment {
    /**
     * Creates the dialog with an empty argument bundle and shows it using the class name as its
     * fragment tag.
     */
    public static void show(FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        ForceUpdateDialogFragment dlg = new ForceUpdateDialogFragment();
        dlg.setArguments(args);
        dlg.show(fragmentManager, ForceUpdateDialogFragment.class.getName());
    }

    public ForceUpdateDialogFragment() {
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String m = getActivity().getResources().getString(R.string.zm_msg_conffail_needupdate_confirm);

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(getActivity())
                .setTitle(R.string.zm_alert_start_conf_failed).setMessage(m)
                .setPositiveButton(R.string.zm_btn_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateClient();
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return builder.create();
    }

    /**
     * Returns without upgrading if the fragment is no longer attached, since getActivity() is then
     * null.
     */
    private void updateClient() {
        ZMActivity activity = (ZMActivity) getActivity();
        if (activity == null) {
            return;
        }

        UpgradeUtil.upgrade(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isRemoving() is true only when the fragment itself is being dismissed, so a destroy
        // caused by recreating the activity does not finish the JoinByURLActivity.
        if (isRemoving() && getActivity() instanceof JoinByURLActivity) {
            getActivity().finish();
        }
    }

}
