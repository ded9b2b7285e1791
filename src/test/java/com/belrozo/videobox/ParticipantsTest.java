/*
 * Tests the in-meeting screen under Robolectric. Before each test the host signs in, sets the name
 * Ada Lovelace, starts a conference and opens ConfActivity. Other participants are separate
 * MeetingService instances that join the same conference number through Mainboard's web server.
 * The tests read the participants list, the join/leave tip, the talk-when-muted tip and the invite
 * flow. The helpers share conf and number, and controller lets a test stop and restart the same
 * activity.
 */
package com.belrozo.videobox;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.fragment.InviteOnlyMessageFragment;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.BBMHelper;
import com.belrozo.videobox.util.PreferenceUtil;
import com.belrozo.videobox.view.JoinLeaveTip;
import com.belrozo.videobox.view.PListItem;
import com.belrozo.videobox.view.TalkWhenMutedTip;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParticipantsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so a test can pause and stop the screen, then restart and resume the very same
     * activity.
     */
    private ActivityController<ConfActivity> controller;
    private ConfActivity conf;
    /**
     * Read once after the conference starts; every participant made by join uses it.
     */
    private long number;

    @Before
    public void startAMeeting() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PTApp.getInstance().loginWithGoogle("host");
        ShadowLooper.idleMainLooper();
        PTApp.getInstance().user_UpdateMyName("Ada", "Lovelace");
        ShadowLooper.idleMainLooper();
        // A non-zero return fails setup before any activity is built.
        assertEquals(0, ConfMgr.getInstance().startConference(0, ConfMgr.START_WITH_AUDIO));
        number = ConfMgr.getInstance().getConfContext().getConfNumber();
        controller = Robolectric.buildActivity(ConfActivity.class).setup();
        conf = controller.get();
    }

    private MeetingService join(String name) {
        // Each participant is its own service client, connected to the same web server the app
        // uses, so its actions reach the app as events from outside.
        MeetingService caller = new MeetingService(name, Mainboard.getWebServer());
        assertEquals(0, caller.joinMeeting(number, name, "1.0.0"));
        return caller;
    }

    private String[] names() {
        ListView list = (ListView) conf.findViewById(R.id.plistListView);
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            // Names are read in adapter order, so the assertions check sorting as well as
            // membership.
            names[i] = ((PListItem) list.getAdapter().getItem(i)).screenName;
        }
        return names;
    }

    private String tipMessage() {
        // Pending fragment transactions are run first so the tag lookup sees a tip that was just
        // added.
        conf.getSupportFragmentManager().executePendingTransactions();
        JoinLeaveTip tip = (JoinLeaveTip) conf.getSupportFragmentManager().findFragmentByTag(JoinLeaveTip.class.getName());
        return ((TextView) tip.getTip().findViewById(R.id.txtMessage)).getText().toString();
    }

    @Test
    public void theListFollowsEveryoneInTheComparatorsOrderAndJoinsAndLeavesShowTheirTip() {
        conf.findViewById(R.id.btnPList).performClick();
        assertEquals(View.VISIBLE, conf.findViewById(R.id.plistView).getVisibility());
        MeetingService zed = join("Zed");
        MeetingService bob = join("Bob");
        MeetingService carol = join("carol");
        // A single idle delivers all three joins; the tip then holds only the newest one, carol.
        ShadowLooper.idleMainLooper();
        assertEquals("carol joined the meeting", tipMessage());
        assertTrue(JoinLeaveTip.isShown(conf.getSupportFragmentManager()));
        // The host comes first, then the others by name regardless of case: lowercase "carol"
        // sorts between "Bob" and "Zed".
        assertArrayEqualsNames(new String[] {"Ada Lovelace", "Bob", "carol", "Zed"});

        zed.raiseHand(true);
        bob.setVoiceLevel(50);
        ShadowLooper.idleMainLooper();
        // After the changes, a raised hand puts Zed ahead of Bob, who is speaking, and Bob ahead
        // of carol.
        assertArrayEqualsNames(new String[] {"Ada Lovelace", "Zed", "Bob", "carol"});

        ((EditText) conf.findViewById(R.id.edtSearch)).setText("CA");
        assertArrayEqualsNames(new String[] {"carol"});
        ((EditText) conf.findViewById(R.id.edtSearch)).setText("");

        bob.leaveMeeting();
        ShadowLooper.idleMainLooper();
        assertEquals("Bob left the meeting", tipMessage());
        assertArrayEqualsNames(new String[] {"Ada Lovelace", "Zed", "carol"});
        // Advances the main looper by three seconds, after which the tip must have been removed.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        conf.getSupportFragmentManager().executePendingTransactions();
        assertFalse(JoinLeaveTip.isShown(conf.getSupportFragmentManager()));

        // A join and a leave while the meeting screen is stopped are in the list on coming back.
        controller.pause().stop();
        join("Dan");
        carol.leaveMeeting();
        ShadowLooper.idleMainLooper();
        controller.restart().resume();
        // Dan's join and carol's leave, which arrived while the screen was stopped, are in the
        // list after it comes back; Zed stays ahead because of the raised hand.
        assertArrayEqualsNames(new String[] {"Ada Lovelace", "Zed", "Dan"});
    }

    private void assertArrayEqualsNames(String[] expected) {
        org.junit.Assert.assertArrayEquals(expected, names());
    }

    @Test
    public void talkingWhileMutedShowsTheTipWhoseUnmuteUnmutes() {
        // The host's own engine: its voice level while muted is what should bring up the tip.
        MeetingService engine = Mainboard.getMainboard().getService();
        conf.muteAudio(true, false);
        engine.setVoiceLevel(50);
        ShadowLooper.idleMainLooper();
        assertTrue(TalkWhenMutedTip.isShown(conf.getSupportFragmentManager()));
        TalkWhenMutedTip tip = (TalkWhenMutedTip) conf.getSupportFragmentManager().findFragmentByTag(TalkWhenMutedTip.class.getName());
        // Unmute on the tip both unmutes the host in ConfMgr and removes the tip.
        tip.getTip().findViewById(R.id.btnUnmute).performClick();
        conf.getSupportFragmentManager().executePendingTransactions();
        ConfMgr confMgr = ConfMgr.getInstance();
        assertFalse(confMgr.getUserById(confMgr.getMyUserId()).getAudioStatusObj().getIsMuted());
        assertFalse(TalkWhenMutedTip.isShown(conf.getSupportFragmentManager()));

        // With this reminder preference off, talking while muted brings up no tip.
        PreferenceUtil.saveBooleanValue("remind_on_talk_when_muted", false);
        conf.muteAudio(true, false);
        engine.setVoiceLevel(60);
        ShadowLooper.idleMainLooper();
        assertFalse(TalkWhenMutedTip.isShown(conf.getSupportFragmentManager()));
    }

    @Test
    public void inviteWithoutBBMShowsTheJoinInstructionsAndCopiesThem() {
        conf.findViewById(R.id.btnInvite).performClick();
        conf.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertTrue(conf.findViewById(R.id.btnInvite).isSelected());
        InviteOnlyMessageFragment tip = InviteOnlyMessageFragment.getInviteFragment(conf.getSupportFragmentManager());
        // The whole tip is on the screen, above the Invite button at the bottom.
        int[] at = new int[2];
        int[] copyAt = new int[2];
        int[] inviteAt = new int[2];
        tip.getTip().getLocationInWindow(at);
        tip.getTip().findViewById(R.id.btnCopy).getLocationInWindow(copyAt);
        conf.findViewById(R.id.btnInvite).getLocationInWindow(inviteAt);
        int screenWidth = conf.getWindow().getDecorView().getWidth();
        assertTrue(at[0] >= 0 && at[0] + tip.getTip().getWidth() <= screenWidth && at[1] >= 0);
        assertTrue(copyAt[0] + tip.getTip().findViewById(R.id.btnCopy).getWidth() <= screenWidth);
        assertTrue(at[1] + tip.getTip().getHeight() <= inviteAt[1]);
        String indication = ((TextView) tip.getTip().findViewById(R.id.txtInviteIndication)).getText().toString();
        assertTrue(indication.contains("meetings.example.com/join"));
        tip.getTip().findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) conf.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith(indication));
        // Spaces are stripped first, so a conference number shown in groups, e.g. "123 456 789",
        // still matches the end of the copied text.
        assertTrue(copied.replace(" ", "").endsWith(String.valueOf(number)));

        // Back hides the tip and deselects Invite but does not finish the meeting screen.
        conf.onBackPressed();
        assertEquals(View.INVISIBLE, tip.getTip().getVisibility());
        assertFalse(conf.findViewById(R.id.btnInvite).isSelected());
        assertFalse(conf.isFinishing());
    }

    @Test
    public void inviteWithBBMOpensBBMsInviteScreen() {
        // A package named by BBMHelper.BBM_PACKAGE_NAME is registered as installed, and a new
        // ConfActivity is then built after the install.
        PackageInfo bbm = new PackageInfo();
        bbm.packageName = BBMHelper.BBM_PACKAGE_NAME;
        bbm.applicationInfo = new android.content.pm.ApplicationInfo();
        bbm.applicationInfo.packageName = BBMHelper.BBM_PACKAGE_NAME;
        bbm.applicationInfo.name = "BBM";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bbm);
        conf = Robolectric.buildActivity(ConfActivity.class).setup().get();
        conf.findViewById(R.id.btnInvite).performClick();
        // The invite is read from the activity's own started queue, not the application's.
        Intent invite = shadowOf(conf).getNextStartedActivity();
        assertEquals(new ComponentName("com.bbm", "com.bbm.meetings.activities.InviteToMeetingActivity"), invite.getComponent());
        String url = ConfMgr.getInstance().getMeetingItem().getJoinMeetingUrl();
        // The join URL is sent with ?caller=BBM appended, both as its own extra and inside the
        // invite text.
        assertEquals(url + "?caller=BBM", invite.getStringExtra(BBMHelper.EXTRA_JOIN_MEETING_URL));
        assertTrue(invite.getStringExtra(BBMHelper.EXTRA_INVITE_TEXT).contains(url + "?caller=BBM"));
        assertTrue(invite.getBooleanExtra(BBMHelper.EXTRA_IS_IN_MEETING, false));
    }
}
