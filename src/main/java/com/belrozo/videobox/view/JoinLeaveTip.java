/*
 * Shows a brief tip saying that a participant joined or left, with their avatar and name. The
 * static show method packs the avatar, name, type and anchor view id into fragment arguments. It
 * then shows the fragment under its class name as tag, and isShown and dismiss look it up again by
 * that same tag. onCreateTip later reads the arguments back to build the view and, when the anchor
 * view is found, attaches the tip to it.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.util.UIMgr;

import us.zoom.androidlib.app.ZMTipFragment;
import us.zoom.androidlib.widget.ZMTip;
import us.zoom.videomeetings.R;

/**
 * UI class to show a tip when a participant joins or leaves
 */
public class JoinLeaveTip extends ZMTipFragment {

    /**
     * Any type value other than TYPE_JOINED, not only TYPE_LEFT, is shown as a leave message.
     */
    public final static int TYPE_JOINED = 0;
    public final static int TYPE_LEFT = 1;

    public static final String ARG_AVATAR = "avatar";
    public static final String ARG_NAME = "name";
    public static final String ARG_TYPE = "type";
    public static final String ARG_ANCHOR_ID = "anchorId";

    public static void show(FragmentManager fragmentManager, String avatar, String name, int type, int anchorViewId) {
        if (fragmentManager == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_AVATAR, avatar);
        args.putString(ARG_NAME, name);
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_ANCHOR_ID, anchorViewId);
        JoinLeaveTip tip = new JoinLeaveTip();
        tip.setArguments(args);
        // The tag must match the one isShown and dismiss search for; the last argument is 3 *
        // 1000L, which is 3000.
        tip.show(fragmentManager, JoinLeaveTip.class.getName(), 3 * 1000L);
    }

    public static boolean isShown(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        return (JoinLeaveTip)fragmentManager.findFragmentByTag(JoinLeaveTip.class.getName()) != null;
    }

    public static boolean dismiss(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        // Runs queued fragment transactions first, so a tip that show has just committed is found
        // and dismissed instead of being missed.
        fragmentManager.executePendingTransactions();
        JoinLeaveTip tip = (JoinLeaveTip)fragmentManager.findFragmentByTag(JoinLeaveTip.class.getName());
        if (tip != null) {
            tip.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public ZMTip onCreateTip(Context context, LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_joinleft_tip, null);
        AvatarView avatarView = (AvatarView)view.findViewById(R.id.avatarView);
        TextView txtMessage = (TextView)view.findViewById(R.id.txtMessage);
        Bundle args = getArguments();
        avatarView.setAvatar(args.getString(ARG_AVATAR));
        int type = args.getInt(ARG_TYPE);
        String name = args.getString(ARG_NAME);
        int msgId;
        if (type == TYPE_JOINED) {
            msgId = R.string.zm_msg_user_joined;
        } else {
            msgId = R.string.zm_msg_user_left;
        }
        // The chosen string resource takes the participant's name as its format argument.
        txtMessage.setText(context.getString(msgId, name));
        ZMTip tip = new ZMTip(context);
        tip.addView(view);
        // A missing or zero anchor id skips anchoring, and the tip is returned without an anchor.
        int anchorViewId = args.getInt(ARG_ANCHOR_ID, 0);
        if (anchorViewId > 0) {
            // The id is looked up in the hosting activity, so it must belong to a view there; if
            // that view is not found, the tip stays unanchored.
            View anchorView = getActivity().findViewById(anchorViewId);
            if (anchorView != null) {
                // arrow position depends on the screen mode
                tip.setAnchor(anchorView, UIMgr.isLargeMode(getActivity()) ? ZMTip.ANCHOR_BELOW : ZMTip.ANCHOR_ABOVE);
            }
        }
        return tip;
    }
}
