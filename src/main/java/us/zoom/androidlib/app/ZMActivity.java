package us.zoom.androidlib.app;

import android.support.v4.app.FragmentActivity;

/**
 * The base of the app's activities.
 */
public class ZMActivity extends FragmentActivity {
}
