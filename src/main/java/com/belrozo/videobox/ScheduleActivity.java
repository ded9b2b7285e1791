/*
 * Form for a new meeting: mStart holds the chosen start, which the date and time pickers change
 * and updateTime shows. Scheduling validates the duration, calls PTApp and shows a waiting dialog.
 * The outcome arrives as the schedule event, which dismisses that dialog and either returns
 * RESULT_OK to the starting fragment or shows a failure toast.
 */
package com.belrozo.videobox;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.belrozo.videobox.fragment.WaitingDialog;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.util.TimeFormatUtil;

import java.util.Calendar;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Schedules a meeting: topic, date, start time and duration.
 */
public class ScheduleActivity extends ZMActivity implements View.OnClickListener, PTUI.IPTUIListener {

    /**
     * The start moment in local time, edited field by field so each picker keeps what the other
     * set.
     */
    private final Calendar mStart = Calendar.getInstance();
    private EditText mEdtTopic;
    private EditText mEdtDuration;

    public static void show(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ScheduleActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_schedule);
        mEdtTopic = (EditText) findViewById(R.id.edtTopic);
        mEdtDuration = (EditText) findViewById(R.id.edtDuration);
        // The next full hour.
        mStart.add(Calendar.HOUR_OF_DAY, 1);
        // Adding an hour and then zeroing the smaller fields turns 14:37 into 15:00, and an exact
        // 14:00 into 15:00 too.
        mStart.set(Calendar.MINUTE, 0);
        mStart.set(Calendar.SECOND, 0);
        mStart.set(Calendar.MILLISECOND, 0);
        findViewById(R.id.optionDate).setOnClickListener(this);
        findViewById(R.id.optionTimeFrom).setOnClickListener(this);
        findViewById(R.id.btnSchedule).setOnClickListener(this);
        updateTime();
        PTUI.getInstance().addPTUIListener(this);
    }

    @Override
    protected void onDestroy() {
        PTUI.getInstance().removePTUIListener(this);
        super.onDestroy();
    }

    private void updateTime() {
        ((TextView) findViewById(R.id.txtDate)).setText(TimeFormatUtil.formatDate(this, mStart.getTimeInMillis(), true));
        ((TextView) findViewById(R.id.txtTimeFrom)).setText(TimeFormatUtil.formatTime(this, mStart.getTimeInMillis()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.optionDate) {
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // The picker's month is zero-based like Calendar's, so it is stored as given;
                    // the hour and minute stay.
                    mStart.set(year, month, day);
                    updateTime();
                }
            }, mStart.get(Calendar.YEAR), mStart.get(Calendar.MONTH), mStart.get(Calendar.DAY_OF_MONTH)).show();
        } else if (v.getId() == R.id.optionTimeFrom) {
            // The picker starts at the current start time, shown in 12-hour mode.
            new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    // Only hour and minute change; seconds stay zero from onCreate, and the date
                    // is kept.
                    mStart.set(Calendar.HOUR_OF_DAY, hour);
                    mStart.set(Calendar.MINUTE, minute);
                    updateTime();
                }
            }, mStart.get(Calendar.HOUR_OF_DAY), mStart.get(Calendar.MINUTE), false).show();
        } else if (v.getId() == R.id.btnSchedule) {
            String duration = mEdtDuration.getText().toString().trim();
            // The duration must be 1 to 4 digits, so "90" passes while an empty field or "12345"
            // fails before PTApp is called, and parseInt cannot overflow. A false return from
            // scheduleMeeting gets the same toast.
            if (!duration.matches("\\d{1,4}") || !PTApp.getInstance().scheduleMeeting(mEdtTopic.getText().toString().trim(),
                    mStart.getTimeInMillis(), Integer.parseInt(duration))) {
                Toast.makeText(this, R.string.zm_msg_schedule_failed, Toast.LENGTH_LONG).show();
                return;
            }
            // The tag lets onPTAppEvent find this dialog to dismiss it.
            new WaitingDialog(R.string.zm_msg_waiting).show(getSupportFragmentManager(), "WaitingDialog");
        }
    }

    @Override
    public void onPTAppEvent(int eventType, long result) {
        if (eventType != PTUI.PT_EVENT_ON_SCHEDULE_MEETING) {
            return;
        }
        ZMDialogFragment waiting = (ZMDialogFragment) getSupportFragmentManager().findFragmentByTag("WaitingDialog");
        if (waiting != null) {
            // Dismissing while allowing state loss works even if the screen's state was already
            // saved.
            waiting.dismissAllowingStateLoss();
        }
        // Any positive result counts as scheduled; zero or a negative value shows the failure
        // toast and keeps the form for another try.
        if (result > 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.zm_msg_schedule_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }
}
