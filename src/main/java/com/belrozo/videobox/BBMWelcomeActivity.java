/*
 * Shows a welcome screen whose continue button forwards the user either to the multi-page welcome
 * pager or straight to IMActivity, depending on a stored page version. show() packs an optional
 * action string and extras bundle into the launching intent. onClickBtnContinue reads them back
 * and passes them on unchanged to whichever screen comes next. Pressing continue also records a
 * boolean preference.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.util.PreferenceUtil;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

public class BBMWelcomeActivity extends ZMActivity implements View.OnClickListener {

	/**
	 * These extra keys match the strings BBMWelcomePageActivity uses, so the forwarded action and
	 * extras are read back under the same names at each step.
	 */
	private static final String ARG_ACTION_FOR_IM_ACTIVITY = "actionForIMActivity";
	private static final String ARG_EXTRAS_FOR_IM_ACTIVITY = "extrasForIMActivity";

	public static void show(final ZMActivity activity) {
		show(activity, null, null);
	}

	public static void show(final ZMActivity activity, final String actionForIMActivity, final Bundle extrasForIMActivity) {
		if (activity == null) {
			return;
		}

		final Intent intent = new Intent(activity, BBMWelcomeActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward and the
		// activities above it are cleared.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (actionForIMActivity != null) {
			intent.putExtra(ARG_ACTION_FOR_IM_ACTIVITY, actionForIMActivity);
		}
		if (extrasForIMActivity != null) {
			intent.putExtra(ARG_EXTRAS_FOR_IM_ACTIVITY, extrasForIMActivity);
		}
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zm_bbm_welcome);

		View btnContinue = findViewById(R.id.btnContinue);
		TextView txtBBMWelcomeContinue = (TextView) findViewById(R.id.txtBBMWelcomeContinue);
		// LinkMovementMethod lets links inside this text be tapped.
		txtBBMWelcomeContinue.setMovementMethod(new LinkMovementMethod());

		btnContinue.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		if (v == null) {
			return;
		}
		if (v.getId() == R.id.btnContinue) {
			onClickBtnContinue();
		}
	}

	private void onClickBtnContinue() {
		String actionForIMActivity = null;
		Bundle extrasForIMActivity = null;
		Intent intent = getIntent();
		if (intent != null) {
			actionForIMActivity = intent.getStringExtra(ARG_ACTION_FOR_IM_ACTIVITY);			
		}
		if (intent != null) {
			extrasForIMActivity = intent.getBundleExtra(ARG_EXTRAS_FOR_IM_ACTIVITY);			
		}
        // The default of 0 stands for "pager never passed". On a first run 0 differs from
        // WELCOME_PAGE_VERSION (1), so the pager is shown. Once the pager's button has saved 1,
        // later runs go directly to IMActivity.
        int pageVersion = PreferenceUtil.readIntValue("bbm_welcome_page_passed_version", 0);
        if (pageVersion == BBMWelcomePageActivity.WELCOME_PAGE_VERSION) {
            IMActivity.show(this, true, actionForIMActivity, extrasForIMActivity);
        } else {
            BBMWelcomePageActivity.show(this, actionForIMActivity, extrasForIMActivity);
        }
		finish();
		PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
		// This is called after finish() so that the slide animation replaces the default
		// transition out of this screen.
		overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
	}
}
