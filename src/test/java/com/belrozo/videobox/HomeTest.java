/*
 * Tests the home screen: its meetings list, the buttons that open the meeting, join, schedule and
 * settings screens, sign-in before scheduling, and the worded dates from TimeFormatUtil. Each test
 * gets its own meeting-service folder and the two saved preferences. Sign-in is left to each test,
 * so the signed-out path can be covered. Intents started from home are read from the application
 * shadow and, when needed, built into activities.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.util.TimeFormatUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000;

    @Before
    public void setUp() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
        PreferenceUtil.saveBooleanValue("bbm_profile_wizard_passed", true);
    }

    private static void signIn() {
        PTApp.getInstance().loginWithGoogle("home");
        ShadowLooper.idleMainLooper();
    }

    private static IMActivity openHome() {
        IMActivity home = Robolectric.buildActivity(IMActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds a fresh view for the given row from the adapter and reads the text of the view with
     * the given id, so it does not depend on the list being laid out.
     */
    private static String rowText(IMActivity home, int row, int id) {
        ListView list = (ListView) home.findViewById(R.id.meetingsListView);
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void myMeetingsListThePmiAndTheUpcomingMeetingsAndScheduleAddsOne() {
        signIn();
        long tomorrow = System.currentTimeMillis() + 24 * HOUR;
        // The meeting is scheduled before home opens, so the first load includes it: row 0 is the
        // personal meeting and row 1 is Planning, which must show a time starting "Tomorrow ".
        Mainboard.getMainboard().getService().scheduleMeeting("Planning", tomorrow, 60);
        IMActivity home = openHome();
        ListView list = (ListView) home.findViewById(R.id.meetingsListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Planning", rowText(home, 1, R.id.txtTopic));
        assertTrue(rowText(home, 1, R.id.txtTime).startsWith("Tomorrow "));

        home.findViewById(R.id.btnSchedule).performClick();
        Intent schedule = nextStarted();
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        ScheduleActivity scheduleActivity = Robolectric.buildActivity(ScheduleActivity.class, schedule).setup().get();
        ((EditText) scheduleActivity.findViewById(R.id.edtTopic)).setText("Retro");
        // Scheduling "Retro" must finish with RESULT_OK. Delivering that result to home must
        // reload the list to three rows, with Retro at row 1.
        scheduleActivity.findViewById(R.id.btnSchedule).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(scheduleActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scheduleActivity).getResultCode());
        shadowOf(home).receiveResult(schedule, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Retro", rowText(home, 1, R.id.txtTopic));
    }

    @Test
    public void meetNowAndStartOpenTheMeetingAndReturnToIt() {
        signIn();
        IMActivity home = openHome();
        home.findViewById(R.id.btnMeetNow).performClick();
        assertEquals(ConfActivity.class.getName(), nextStarted().getComponent().getClassName());
        // While a meeting is running, Meet Now must bring the open meeting forward with
        // FLAG_ACTIVITY_REORDER_TO_FRONT rather than start another.
        home.findViewById(R.id.btnMeetNow).performClick();
        assertTrue((nextStarted().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        ConfMgr.getInstance().leaveConference();

        ListView list = (ListView) home.findViewById(R.id.meetingsListView);
        // Start on row 0 must start the personal meeting's number, after which that row's button
        // must read as return-to-meeting.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnStart).performClick();
        assertEquals(ConfActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(PTApp.getInstance().getPmiMeetingItem().getMeetingNumber(), ConfMgr.getInstance().getConfContext().getConfNumber());
        assertEquals(home.getString(R.string.zm_btn_return_to_conf), rowText(home, 0, R.id.btnStart));

        home.findViewById(R.id.btnJoinConf).performClick();
        assertEquals(JoinConfActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedOutScheduleRunsOnceTheSignInSucceedsAndNotAfterAFailure() {
        IMActivity home = openHome();
        home.findViewById(R.id.btnSchedule).performClick();
        // Signed out, Schedule shows a dialog whose positive button opens LoginActivity; a login
        // with an empty name must fail and start nothing further.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        PTApp.getInstance().loginWithGoogle("");
        ShadowLooper.idleMainLooper();
        assertNull(nextStarted());

        home.findViewById(R.id.btnSchedule).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Discards the LoginActivity intent; a successful sign-in must then open the waiting
        // ScheduleActivity, so the pending schedule runs only after a success.
        nextStarted();
        signIn();
        assertEquals(ScheduleActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void timesNearTodayAreWorded() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // Today and yesterday get words. A time 72 hours ahead starts with its plain date and a
        // space, and the four-argument form starts with the plain date.
        assertTrue(TimeFormatUtil.formatDateTime(context, now, false).startsWith("Today "));
        assertTrue(TimeFormatUtil.formatDateTime(context, now - 24 * HOUR, false).startsWith("Yesterday "));
        String later = TimeFormatUtil.formatDateTime(context, now + 72 * HOUR, false);
        assertTrue(later.startsWith(TimeFormatUtil.formatDate(context, now + 72 * HOUR, false) + " "));
        assertTrue(TimeFormatUtil.formatDateTime(context, now, false, false).startsWith(TimeFormatUtil.formatDate(context, now, false)));
    }
}
