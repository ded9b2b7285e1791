/*
 * Shows any fragment, named by class with its arguments, as a screen of its own. The show methods
 * pack the class name, the arguments and a screen orientation into the intent's extras and choose
 * launch flags. onCreate reads the extras back, applies the orientation and adds the fragment to
 * the fragmentContent container. When the hosted fragment implements ExtListener, it gets each
 * back press before the activity does.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Hosts one fragment, given by class name and arguments, as a screen of its own.
 */
public class SimpleActivity extends ZMActivity {

    /**
     * What the hosted fragment may take before the activity does.
     */
    public interface ExtListener {
        boolean onSearchRequested();

        boolean onTipLayerTouched();

        void onKeyboardOpen();

        void onKeyboardClosed();

        /**
         * True when the fragment handled it; otherwise the activity's default runs.
         */
        boolean onBackPressed();
    }

    private static final String ARG_FRAGMENT_CLASS = "fragmentClass";
    private static final String ARG_FRAGMENT_ARGUMENTS = "fragmentArguments";
    private static final String ARG_SCREEN_ORIENTATION = "screenOrientation";

    /**
     * Starts with no flags and an unspecified orientation, and waits for a result unless
     * requestCode is 0.
     */
    public static void show(ZMActivity activity, String fragmentClass, Bundle arguments, int requestCode) {
        show(activity, fragmentClass, arguments, requestCode, false, false, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, false, false);
    }

    /**
     * @param requestCode 0 starts the screen without waiting for its result
     * @param screenOrientation an ActivityInfo.SCREEN_ORIENTATION_* value
     * @param forwardResult the new screen's result goes to whoever waits for this activity's
     */
    public static void show(ZMActivity activity, String fragmentClass, Bundle arguments, int requestCode,
            boolean clearTop, boolean noHistory, int screenOrientation, boolean forwardResult, boolean noAnimation) {
        Intent intent = new Intent(activity, SimpleActivity.class);
        intent.putExtra(ARG_FRAGMENT_CLASS, fragmentClass);
        intent.putExtra(ARG_FRAGMENT_ARGUMENTS, arguments);
        intent.putExtra(ARG_SCREEN_ORIENTATION, screenOrientation);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (noHistory) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        if (forwardResult) {
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        if (noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        // Android refuses FLAG_ACTIVITY_FORWARD_RESULT together with a requested result, so a
        // forwarding launch always uses startActivity. For example, requestCode 5 with
        // forwardResult true starts without a result.
        if (requestCode != 0 && !forwardResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to unspecified, which leaves the orientation to the system.
        setRequestedOrientation(getIntent().getIntExtra(ARG_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        setContentView(R.layout.zm_simple_activity);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the old fragment itself, and adding another would stack a second copy in the same
        // container.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(ARG_FRAGMENT_CLASS),
                    getIntent().getBundleExtra(ARG_FRAGMENT_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContent, fragment).commit();
        }
    }

    public Fragment getMainFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContent);
    }

    /**
     * Null when the container is empty or its fragment does not implement ExtListener.
     */
    private ExtListener getExtListener() {
        Fragment fragment = getMainFragment();
        return fragment instanceof ExtListener ? (ExtListener) fragment : null;
    }

    @Override
    public void onBackPressed() {
        ExtListener listener = getExtListener();
        // With no listener, or when the listener returns false, the activity's default back
        // handling runs. A true return consumes the press.
        if (listener == null || !listener.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
