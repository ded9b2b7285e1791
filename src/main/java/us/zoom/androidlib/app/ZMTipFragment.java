/*
 * A fragment with no view of its own that, once added through show, builds a tip in
 * onActivityCreated from onCreateTip and adds it to the activity's content frame, then removes it
 * in onDestroyView. show writes a flag and a duration into the arguments, and getShowsTip reads
 * that flag, so a fragment attached any other way builds no tip. A positive duration posts a
 * runnable on the main handler that calls dismiss, which removes the fragment and so leads to
 * onDestroyView.
 */
package us.zoom.androidlib.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import us.zoom.androidlib.widget.ZMTip;

/**
 * A fragment that shows its onCreateTip view as a tip over the activity, anchored as the tip
 * says, for a while or until dismissed. Hosted in a screen of its own instead, it shows no tip.
 */
public class ZMTipFragment extends Fragment {

    private static final String ARG_SHOWS_TIP = "zmShowsTip";
    private static final String ARG_DURATION = "zmTipDuration";

    private final Handler mHandler = new Handler();
    private ZMTip mTip;

    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public void show(FragmentManager fm, String tag) {
        show(fm, tag, 0);
    }

    /**
     * @param duration milliseconds after which the tip dismisses itself; 0 keeps it
     */
    public void show(FragmentManager fm, String tag, long duration) {
        // Existing arguments are reused, so a subclass's own arguments stay alongside the two keys
        // written here.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putBoolean(ARG_SHOWS_TIP, true);
        args.putLong(ARG_DURATION, duration);
        setArguments(args);
        // commitAllowingStateLoss lets show run even after the activity has saved its state, at
        // the cost that this add may not be restored with it.
        fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * Subclasses override this; the default null adds no view, though a positive duration still
     * schedules dismissal.
     */
    public ZMTip onCreateTip(android.content.Context context, LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    public ZMTip getTip() {
        return mTip;
    }

    public boolean getShowsTip() {
        return getArguments() != null && getArguments().getBoolean(ARG_SHOWS_TIP);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!getShowsTip()) {
            return;
        }
        mTip = onCreateTip(getActivity(), LayoutInflater.from(getActivity()), savedInstanceState);
        if (mTip != null) {
            ViewGroup content = (ViewGroup) getActivity().findViewById(android.R.id.content);
            content.addView(mTip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // The arguments are non-null here because getShowsTip returned true. show(fm, tag) stores
        // 0, which posts no timer, so the tip stays until dismiss is called.
        long duration = getArguments().getLong(ARG_DURATION);
        if (duration > 0) {
            mHandler.postDelayed(mDismissRunnable, duration);
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the pending dismiss keeps it from running after the fragment's view is gone.
        mHandler.removeCallbacks(mDismissRunnable);
        if (mTip != null && mTip.getParent() != null) {
            ((ViewGroup) mTip.getParent()).removeView(mTip);
        }
        mTip = null;
        super.onDestroyView();
    }

    public void dismiss() {
        // This is null when the fragment is not attached, for example after it was already
        // removed; dismiss then does nothing.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
