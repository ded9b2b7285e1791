/*
 * Shows a tip holding an unmute button, optionally pinned to a view whose id the caller passes in
 * the arguments bundle. The static show, isShown and dismiss methods all locate the fragment by
 * its class-name tag, so they act on the same instance. onCreateTip inflates the layout, wraps it
 * in a ZMTip and places it relative to the anchor. A click on the button calls the host activity's
 * muteAudio with false for both arguments, and every click then closes the tip.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.util.UIMgr;

import us.zoom.androidlib.app.ZMTipFragment;
import us.zoom.androidlib.widget.ZMTip;
import us.zoom.videomeetings.R;

public class TalkWhenMutedTip extends ZMTipFragment implements View.OnClickListener {
    private Button mBtnUnmute;
    
    public static final String ARG_ANCHOR_ID = "anchorId";
    
    /**
     * A null manager makes this a no-op, so nothing is shown.
     */
    public static void show(FragmentManager fragmentManager, int achorId) {
        if (fragmentManager == null) {
            return;
        }
        
        Bundle args = new Bundle();
        args.putInt(ARG_ANCHOR_ID, achorId);
        TalkWhenMutedTip fragment = new TalkWhenMutedTip();
        fragment.setArguments(args);
        fragment.show(fragmentManager, TalkWhenMutedTip.class.getName(), 10000);
        // Running pending transactions now adds the fragment at once, so an isShown call right
        // after show already finds it by tag.
        fragmentManager.executePendingTransactions();
    }
    
    public static boolean isShown(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            TalkWhenMutedTip fragment = (TalkWhenMutedTip)fragmentManager
                    .findFragmentByTag(TalkWhenMutedTip.class.getName());
            if (fragment != null) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Returns true only when a tagged fragment was found and dismissed.
     */
    public static boolean dismiss(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            TalkWhenMutedTip fragment = (TalkWhenMutedTip)fragmentManager
                    .findFragmentByTag(TalkWhenMutedTip.class.getName());
            if (fragment != null) {
                fragment.dismiss();
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public ZMTip onCreateTip(Context context, LayoutInflater inflater, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_talk_when_muted_tip, null);
        
        mBtnUnmute = (Button)view.findViewById(R.id.btnUnmute);
        
        Bundle args = getArguments();
        ZMTip wrapper = new ZMTip(context);
        wrapper.addView(view);
        
        // A missing argument reads as 0, and only positive ids are looked up; otherwise the tip
        // keeps no anchor.
        int achorId = args.getInt(ARG_ANCHOR_ID, 0);
        if (achorId > 0) {
            // The anchor is searched in the whole host activity's view hierarchy, not inside the
            // tip's own layout.
            View anchorView = getActivity().findViewById(achorId);
            if (anchorView != null) {
                // Anchor position differs for large-screen layouts
                wrapper.setAnchor(anchorView, UIMgr.isLargeMode(getActivity()) ? 
                        ZMTip.ANCHOR_BELOW : ZMTip.ANCHOR_ABOVE);
            }
        }
        
        mBtnUnmute.setOnClickListener(this);
        
        return wrapper;
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnUnmute) {
            onClickBtnUnmute();
        }
        
        // Runs for any clicked view, so the tip closes whether or not the unmute handler ran.
        dismiss();
    }
    
    private void onClickBtnUnmute() {
        // The host must be a ConfActivity; a null activity, as after detaching, skips the call.
        ConfActivity confActivity = (ConfActivity)getActivity();
        if (confActivity != null) {
            confActivity.muteAudio(false, false);
        }
    }
}
