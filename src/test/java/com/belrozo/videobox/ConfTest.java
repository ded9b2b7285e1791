/*
 * Tests meeting flows through the activities: meeting now as host, joining by number and by link,
 * the forced-update dialog, join-time settings, and the list of recent meeting numbers. Setup
 * signs the app in and sets the user's name. It then signs in a second MeetingService client,
 * other, against the same web server; other schedules meetings and joins them as another
 * participant. Activities and services the app starts are taken from the application shadow and
 * built by hand.
 */
package com.belrozo.videobox;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.fragment.ForceUpdateDialogFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.view.ConfNumberMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A second client on the same web server as the app; it owns meetings for the join tests and
     * acts as the second participant.
     */
    private MeetingService other;

    @Before
    public void signIn() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
        PreferenceUtil.saveBooleanValue("bbm_profile_wizard_passed", true);
        PTApp.getInstance().loginWithGoogle("host");
        ShadowLooper.idleMainLooper();
        // The first and last names set here are what the default meeting topic and the join
        // screen's name field are expected to show.
        PTApp.getInstance().user_UpdateMyName("Ada", "Lovelace");
        ShadowLooper.idleMainLooper();
        other = new MeetingService("second caller", Mainboard.getWebServer());
        other.signInWithGoogle("other");
    }

    @After
    public void reset() {
        // Clears the minimum-version property set by the link test, so later tests are not sent to
        // the update dialog.
        System.clearProperty("meetingservice.version.min");
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the services the app started, as the system would. */
    private void runStartedServices() {
        Intent service;
        // Takes every started service intent in order; only PTService intents are built, created
        // and given onStartCommand with flags 0 and start id 1, and the rest are dropped.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (PTService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(PTService.class, service).create().get().onStartCommand(service, 0, 1);
            }
        }
    }

    private Notification notification(int id) {
        // Returns null when no notification with that id is posted, which the check after leaving
        // relies on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void meetNowOpensTheMeetingWithTheUserAsHost() {
        IMActivity home = Robolectric.buildActivity(IMActivity.class).setup().get();
        // Returns 0 on success; the two flags ask for audio and video at start.
        assertEquals(0, ConfActivity.startConference(home, ConfMgr.START_WITH_AUDIO | ConfMgr.START_WITH_VIDEO));
        ConfActivity conf = Robolectric.buildActivity(ConfActivity.class, nextStarted()).setup().get();
        // The meeting notification is expected only after the started PTService has run, so the
        // services are run before the check.
        runStartedServices();
        assertNotNull(notification(NotificationMgr.PT_NOTICICATION_ID));
        ConfMgr confMgr = ConfMgr.getInstance();
        long number = confMgr.getConfContext().getConfNumber();
        assertEquals("Ada Lovelace's meeting", ((TextView) conf.findViewById(R.id.txtMeetingTopic)).getText().toString());
        assertTrue(confMgr.getUserById(confMgr.getMyUserId()).isHost());
        assertTrue(PTApp.getInstance().hasActiveCall());

        // other joins as a second participant with a client version string; after the looper
        // drains, the host must see two users and other must not be host.
        assertEquals(MeetingService.OK, other.joinMeeting(number, "Bob", "1.0.0"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, confMgr.getAllUsers().size());
        assertFalse(confMgr.getUserById(other.getMyUserId()).isHost());

        Button audio = (Button) conf.findViewById(R.id.btnAudio);
        // The audio button toggles mute, and its label must switch between mute and unmute with
        // the state.
        assertEquals(conf.getString(R.string.zm_btn_mute), audio.getText().toString());
        audio.performClick();
        assertTrue(confMgr.getUserById(confMgr.getMyUserId()).getAudioStatusObj().getIsMuted());
        assertEquals(conf.getString(R.string.zm_btn_unmute), audio.getText().toString());
        audio.performClick();
        assertFalse(confMgr.getUserById(confMgr.getMyUserId()).getAudioStatusObj().getIsMuted());

        // Leaving must finish the activity, end the active call and remove the notification;
        // running the started services again lets PTService act on the leave, and other then sees
        // only itself.
        conf.findViewById(R.id.btnLeave).performClick();
        runStartedServices();
        assertTrue(conf.isFinishing());
        assertFalse(PTApp.getInstance().hasActiveCall());
        assertNull(notification(NotificationMgr.PT_NOTICICATION_ID));
        assertEquals(1, other.getParticipants().size());
    }

    @Test
    public void joinByNumberJoinsAKnownMeetingAndTellsAnUnknownOne() {
        long number = other.scheduleMeeting("Review", System.currentTimeMillis() + 3600000, 30);
        JoinConfActivity join = Robolectric.buildActivity(JoinConfActivity.class).setup().get();
        assertEquals("Ada Lovelace", ((EditText) join.findViewById(R.id.edtScreenName)).getText().toString());
        // Join stays disabled until a number is typed.
        assertFalse(join.findViewById(R.id.btnJoin).isEnabled());
        ((EditText) join.findViewById(R.id.edtConfNumber)).setText("1");
        // Number 1 names no meeting, so a toast is shown and the screen stays open for another
        // try.
        join.findViewById(R.id.btnJoin).performClick();
        assertEquals(join.getString(R.string.zm_msg_meeting_not_exist), ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());

        ((EditText) join.findViewById(R.id.edtConfNumber)).setText(String.valueOf(number));
        // With a real number the screen finishes and starts ConfActivity, the meeting's topic
        // comes from other's schedule, and the number is saved first in the recent list.
        join.findViewById(R.id.btnJoin).performClick();
        assertTrue(join.isFinishing());
        assertEquals(ConfActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Review", ConfMgr.getInstance().getConfContext().getMeetingTopic());
        assertEquals(String.valueOf(number), ConfNumberMgr.loadConfNumberFromConfig()[0]);
    }

    @Test
    public void aLinkJoinsAndANeedForUpdateShowsTheUpdateDialog() {
        long number = other.scheduleMeeting("Review", System.currentTimeMillis() + 3600000, 30);
        // The manifest must route a view intent for server + "/j/" + number to JoinByURLActivity,
        // which joins and finishes at once.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Mainboard.getWebServer() + "/j/" + number + "?caller=BBM"));
        assertEquals(JoinByURLActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        JoinByURLActivity byUrl = Robolectric.buildActivity(JoinByURLActivity.class, link).setup().get();
        assertTrue(byUrl.isFinishing());
        assertEquals(number, ConfMgr.getInstance().getConfContext().getConfNumber());
        // Leaving here means the second attempt starts with no meeting running, which the later
        // isConfRunning check relies on.
        ConfMgr.getInstance().leaveConference();

        // With a minimum version of 9.0 set, the same link must show ForceUpdateDialogFragment
        // (tagged with its class name) instead of joining, and the activity must finish only after
        // the dialog is dismissed.
        System.setProperty("meetingservice.version.min", "9.0");
        byUrl = Robolectric.buildActivity(JoinByURLActivity.class, link).setup().get();
        // Commits the pending dialog transaction so that findFragmentByTag can see it.
        byUrl.getSupportFragmentManager().executePendingTransactions();
        ForceUpdateDialogFragment update = (ForceUpdateDialogFragment) byUrl.getSupportFragmentManager()
                .findFragmentByTag(ForceUpdateDialogFragment.class.getName());
        assertFalse(byUrl.isFinishing());
        assertFalse(ConfMgr.getInstance().isConfRunning());
        update.dismiss();
        byUrl.getSupportFragmentManager().executePendingTransactions();
        assertTrue(byUrl.isFinishing());
    }

    @Test
    public void theSettingsApplyWhenJoining() {
        // With mute-on-join, no-video and always-VoIP on, a start with flags 0 must still connect
        // audio, muted and without video; so these settings override the start flags.
        PTApp.getInstance().getSettingHelper().setAlwaysMuteMicWhenJoinVoIP(true);
        PTApp.getInstance().getSettingHelper().setNeverStartVideoWhenJoinMeeting(true);
        PTApp.getInstance().getSettingHelper().setAlwaysUseVoIPWhenJoinMeeting(true);
        ConfMgr confMgr = ConfMgr.getInstance();
        assertEquals(0, confMgr.startConference(0, 0));
        assertTrue(confMgr.getUserById(confMgr.getMyUserId()).getAudioStatusObj().getIsMuted());
        assertFalse(confMgr.isVideoStarted());
        assertTrue(confMgr.isAudioConnected());
        confMgr.leaveConference();

        // With always-VoIP off, a start that asks only for video must leave audio unconnected.
        PTApp.getInstance().getSettingHelper().setAlwaysUseVoIPWhenJoinMeeting(false);
        assertEquals(0, confMgr.startConference(0, ConfMgr.START_WITH_VIDEO));
        assertFalse(confMgr.isAudioConnected());
        confMgr.leaveConference();

        // Joining by number: audio is connected only when the setting is on.
        long number = other.scheduleMeeting("Review", System.currentTimeMillis() + 3600000, 30);
        JoinConfActivity join = Robolectric.buildActivity(JoinConfActivity.class).setup().get();
        ((EditText) join.findViewById(R.id.edtConfNumber)).setText(String.valueOf(number));
        join.findViewById(R.id.btnJoin).performClick();
        ConfActivity conf = Robolectric.buildActivity(ConfActivity.class, nextStarted()).setup().get();
        // After a join by number with VoIP off, the first participant listed by the app's service
        // must have no audio, and the button must offer to join audio.
        assertFalse(Mainboard.getMainboard().getService().getParticipants().get(0).audioConnected);
        assertEquals(conf.getString(R.string.zm_btn_join_audio), ((Button) conf.findViewById(R.id.btnAudio)).getText().toString());
        confMgr.leaveConference();
        PTApp.getInstance().getSettingHelper().setAlwaysUseVoIPWhenJoinMeeting(true);
        // Clicking Join again on the same screen after leaving rejoins; with the setting back on,
        // audio must now connect.
        join.findViewById(R.id.btnJoin).performClick();
        assertTrue(Mainboard.getMainboard().getService().getParticipants().get(0).audioConnected);
    }

    @Test
    public void recentNumbersComeNewestFirstTenAtMost() {
        // Saving 1 to 12 keeps the ten newest, 12 down to 3. Saving 5 again moves it to the front
        // rather than adding a copy, giving 5, 12 to 6, 4, 3. "1,2" must leave the list unchanged.
        for (int i = 1; i <= 12; i++) {
            ConfNumberMgr.saveConfNumberToConfig(String.valueOf(i));
        }
        ConfNumberMgr.saveConfNumberToConfig("5");
        ConfNumberMgr.saveConfNumberToConfig("1,2");
        assertArrayEquals(new String[] {"5", "12", "11", "10", "9", "8", "7", "6", "4", "3"}, ConfNumberMgr.loadConfNumberFromConfig());
    }
}
