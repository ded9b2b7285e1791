/*
 * Robolectric tests of the auto-join prompt. Before each test, the meeting service gets a fresh
 * temporary folder, a user signs in, and a meeting is scheduled 1 to 2 seconds ahead. The tests
 * then check the alarm set for that meeting, the prompt activity that firing the alarm starts, the
 * running-late delay, and the cases that set no alarm or start no prompt. Alarms are not fired
 * automatically here: fireAlarm waits out the real time and hands the alarm's saved intent to the
 * receiver itself.
 */
package com.bbm.meetings.autojoin;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.MeetingsAlarmMgr;
import com.belrozo.videobox.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoJoinTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private long number;
    private long start;

    @Before
    public void scheduleAMeetingAboutToStart() throws Exception {
        // Each test points the meeting service at a new empty folder, so no meeting carries over
        // between tests.
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PTApp.getInstance().loginWithGoogle("autojoin");
        // Runs the main-thread work queued by the sign-in before the meeting is scheduled.
        ShadowLooper.idleMainLooper();
        // The start is rounded to a whole second 1 to 2 seconds ahead: at 10,500 ms it gives
        // 12,000. The alarm assertions compare against exactly this value.
        start = (System.currentTimeMillis() / 1000 + 2) * 1000;
        number = Mainboard.getMainboard().getService().scheduleMeeting("Standup", start, 30);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** Waits for the meeting's start and delivers the alarm that is set. */
    private Intent fireAlarm() throws Exception {
        // An alarm must already be set; with none, peek returns null and this call fails.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // Real sleeping is needed because the start is compared with the system clock; the 20 ms
        // margin lands safely past the trigger time.
        Thread.sleep(Math.max(0, alarm.triggerAtTime - System.currentTimeMillis() + 20));
        // The pending intent's saved intent is what the alarm would have delivered.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AutoJoinAlarmReceiver().onReceive(context, fired);
        ShadowLooper.idleMainLooper();
        // Null when the receiver started nothing, which the callers read as no prompt.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theMeetingsStartBringsThePromptAndRunningLateBringsItBack() throws Exception {
        AutoJoinUtil.enableAutoJoin(context);
        assertEquals(start, alarms().peekNextScheduledAlarm().triggerAtTime);
        Intent prompt = fireAlarm();
        assertEquals(AutoJoinActivity.class.getName(), prompt.getComponent().getClassName());

        AutoJoinActivity activity = Robolectric.buildActivity(AutoJoinActivity.class, prompt).setup().get();
        assertEquals("Standup", ((TextView) activity.findViewById(R.id.meetingTitle)).getText().toString());
        activity.findViewById(R.id.snoozeButton).performClick();
        // Runs the dialog's pending add so that findFragmentByTag can find it.
        activity.getSupportFragmentManager().executePendingTransactions();
        AutoJoinActivity.RunningLateDialog late = (AutoJoinActivity.RunningLateDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AutoJoinActivity.RunningLateDialog.class.getName());
        ListView choices = (ListView) late.getDialog().findViewById(R.id.lateListView);
        // Picks the first running-late choice; the assertions that follow expect its delay to be
        // more than four minutes and the alarm to move to it.
        shadowOf(choices).performItemClick(0);
        long delayTo = MeetingsAlarmMgr.getInstance().getTimeDelayTo(number);
        assertTrue(delayTo > System.currentTimeMillis() + 4 * 60000);
        assertEquals(delayTo, alarms().peekNextScheduledAlarm().triggerAtTime);
        // Choosing a delay closes the prompt.
        assertTrue(activity.isFinishing());

        // The delayed meeting is not prompted before its time.
        new AutoJoinAlarmReceiver().onReceive(context, shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theHomeScreensListSetsTheAlarmThatAfterARestartBringsThePrompt() throws Exception {
        // The organizer name asserted at the end comes from this name.
        PTApp.getInstance().user_UpdateMyName("Ada", "Lovelace");
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
        ActivityController<IMActivity> home = Robolectric.buildActivity(IMActivity.class).setup();
        // A meeting scheduled once the first has started: coming back to the list sets its alarm.
        Thread.sleep(Math.max(0, start - System.currentTimeMillis()));
        // The second meeting is 2 to 3 seconds ahead and is scheduled after the first has already
        // started.
        start = (System.currentTimeMillis() / 1000 + 3) * 1000;
        PTApp.getInstance().scheduleMeeting("Retro", start, 30);
        ShadowLooper.idleMainLooper();
        home.pause().resume();
        ShadowLooper.idleMainLooper();
        // The next alarm is now the second meeting's, since the first meeting's start has passed.
        assertEquals(start, alarms().peekNextScheduledAlarm().triggerAtTime);

        // The application is initialized again, as after a restart, before the alarm is delivered;
        // the prompt must still appear.
        VideoBoxApplication.initialize(context, false);
        Intent prompt = fireAlarm();
        assertEquals(AutoJoinActivity.class.getName(), prompt.getComponent().getClassName());
        AutoJoinActivity activity = Robolectric.buildActivity(AutoJoinActivity.class, prompt).setup().get();
        assertEquals("Retro", ((TextView) activity.findViewById(R.id.meetingTitle)).getText().toString());
        assertEquals("Ada Lovelace", ((TextView) activity.findViewById(R.id.meetingOrganizer)).getText().toString());
        // The expected time is built with the same DateUtils flags, so the check holds in any
        // locale.
        assertEquals(DateUtils.formatDateTime(context, start, DateUtils.FORMAT_SHOW_TIME),
                ((TextView) activity.findViewById(R.id.meetingTime)).getText().toString());
    }

    @Test
    public void ignoreAndAutoJoinOffKeepThePromptAway() throws Exception {
        AutoJoinUtil.enableAutoJoin(context);
        // Disabling removes the alarm that enabling had just set.
        AutoJoinUtil.disableAutoJoin(context);
        assertNull(alarms().peekNextScheduledAlarm());

        PTApp.getInstance().getCurrentUserProfile().setAsAutoJoinDisabled(true);
        AutoJoinUtil.enableAutoJoin(context);
        // With the profile's flag set, enabling still sets an alarm, which fireAlarm needs, but
        // firing it starts no prompt.
        assertNull(fireAlarm());

        PTApp.getInstance().getCurrentUserProfile().setAsAutoJoinDisabled(false);
        // Ignoring this meeting number keeps enabling from setting any alarm for it.
        MeetingsAlarmMgr.getInstance().ignore(number);
        AutoJoinUtil.enableAutoJoin(context);
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
