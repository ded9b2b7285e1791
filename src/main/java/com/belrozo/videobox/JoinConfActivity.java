/*
 * Join form whose join button is enabled only for a number of 1 to 18 digits, once spaces and
 * hyphens are removed, and a non-blank screen name. The button and JoinByURLActivity both go
 * through joinConf. It joins through ConfMgr, records the number for the dropdown of recent
 * numbers and opens the meeting screen, or shows an update dialog or a toast on failure.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.fragment.ForceUpdateDialogFragment;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.view.ConfNumberMgr;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

/**
 * Join a meeting by its number, under a screen name.
 */
public class JoinConfActivity extends ZMActivity implements View.OnClickListener, TextWatcher {

    /**
     * Intent extras read in onCreate to prefill the two fields.
     */
    private static final String ARG_CONF_NUMBER = "confNumber";
    private static final String ARG_SCREEN_NAME = "screenName";

    private AutoCompleteTextView mEdtConfNumber;
    private EditText mEdtScreenName;
    private View mBtnJoin;

    public static void showJoinByNumber(Activity activity, String confNumber, String screenName) {
        activity.startActivity(new Intent(activity, JoinConfActivity.class)
                .putExtra(ARG_CONF_NUMBER, confNumber).putExtra(ARG_SCREEN_NAME, screenName));
    }

    /**
     * Joins and opens the meeting's screen; tells a failure. The number goes to the recent ones.
     * Without a screen name, the default one is used.
     *
     * @return 0, or the failure's code
     */
    public static int joinConf(ZMActivity activity, long confNumber, String screenName) {
        if (StringUtil.isEmptyOrNull(screenName)) {
            screenName = activity.getString(R.string.zm_lbl_default_screen_name);
        }
        int result = ConfMgr.getInstance().joinConference(confNumber, screenName);
        // Only a successful join is added to the recent numbers and opens ConfActivity; the caller
        // decides whether to finish from the returned code.
        if (result == MeetingService.OK) {
            ConfNumberMgr.saveConfNumberToConfig(String.valueOf(confNumber));
            activity.startActivity(new Intent(activity, ConfActivity.class));
        } else if (result == MeetingService.ERROR_NEEDS_UPDATE) {
            // The update case shows a dialog instead of a toast, and callers keep their screen
            // open for it.
            ForceUpdateDialogFragment.show(activity.getSupportFragmentManager());
        } else {
            Toast.makeText(activity, result == MeetingService.ERROR_MEETING_NOT_EXIST
                    ? R.string.zm_msg_meeting_not_exist : R.string.zm_alert_join_failed, Toast.LENGTH_LONG).show();
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_join_conf);
        mEdtConfNumber = (AutoCompleteTextView) findViewById(R.id.edtConfNumber);
        mEdtScreenName = (EditText) findViewById(R.id.edtScreenName);
        mBtnJoin = findViewById(R.id.btnJoin);
        // The dropdown lists numbers saved by earlier successful joins.
        mEdtConfNumber.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                ConfNumberMgr.loadConfNumberFromConfig()));
        mEdtConfNumber.setThreshold(0);
        String confNumber = getIntent().getStringExtra(ARG_CONF_NUMBER);
        String screenName = getIntent().getStringExtra(ARG_SCREEN_NAME);
        // With no screen name passed in, the user's own name from PTApp is used.
        if (StringUtil.isEmptyOrNull(screenName)) {
            screenName = PTApp.getInstance().getMyName();
        }
        mEdtConfNumber.setText(confNumber);
        mEdtScreenName.setText(screenName);
        // Watchers are added after the fields are filled, so updateJoinButton is called directly
        // to set the first state.
        mEdtConfNumber.addTextChangedListener(this);
        mEdtScreenName.addTextChangedListener(this);
        mBtnJoin.setOnClickListener(this);
        updateJoinButton();
    }

    private String getConfNumberDigits() {
        // Strips whitespace and hyphens, so "123 456-789" becomes "123456789".
        return mEdtConfNumber.getText().toString().replaceAll("[\\s-]", "");
    }

    private void updateJoinButton() {
        // At most 18 digits keep the value below Long.MAX_VALUE, which has 19, so parsing in
        // onClick cannot overflow; the name counts only after trimming.
        mBtnJoin.setEnabled(getConfNumberDigits().matches("\\d{1,18}") && mEdtScreenName.getText().toString().trim().length() > 0);
    }

    @Override
    public void onClick(View v) {
        // Parsing relies on the button being enabled only for valid digits; the screen closes only
        // on a successful join.
        if (joinConf(this, Long.parseLong(getConfNumberDigits()), mEdtScreenName.getText().toString().trim()) == MeetingService.OK) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so any edit re-checks the button.
        updateJoinButton();
    }
}
