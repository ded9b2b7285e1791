/*
 * Exercises the settings screens of a signed-in user: option checkboxes that must survive
 * reopening the activity, the display-name dialog, the update check with its reminder tips, and
 * sign-out. Every test opens a fresh SettingActivity and idles the main looper, so posted work has
 * run before views are read. Some tests set the latest-version system property to make a newer
 * version available, and it is cleared after each test.
 */
package com.belrozo.videobox;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrozo.videobox.fragment.NewVersionDialog;
import com.belrozo.videobox.fragment.SettingAboutFragment;
import com.belrozo.videobox.fragment.SettingFragment;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.PreferenceUtil;

import org.junit.After;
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

import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Signs in and sets the name to Ada Lovelace, which the profile row and the name dialog later
     * show; each idle lets the posted login and rename finish.
     */
    @Before
    public void signIn() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PTApp.getInstance().loginWithGoogle("settings");
        ShadowLooper.idleMainLooper();
        PTApp.getInstance().user_UpdateMyName("Ada", "Lovelace");
        ShadowLooper.idleMainLooper();
    }

    @After
    public void resetVersion() {
        // System properties outlive a test, so without this a 2.0.0 set by one test would make the
        // next one see a new version.
        System.clearProperty("meetingservice.version.latest");
    }

    /**
     * Builds a new activity on each call, so a second call reads the options back from storage
     * rather than from views already clicked.
     */
    private static SettingActivity open() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    private static CheckedTextView check(SettingActivity settings, int id) {
        return (CheckedTextView) settings.findViewById(id);
    }

    @Test
    public void theOptionsAreStoredAndReadBack() {
        SettingActivity settings = open();
        assertEquals("Ada Lovelace", ((TextView) settings.findViewById(R.id.txtDisplayName)).getText().toString());
        assertTrue(settings.findViewById(R.id.panelProfile).isShown());
        assertFalse(settings.findViewById(R.id.panelSignIn).isShown());

        // Auto-mute starts off and reminder-on-talk starts on; one click on each of the four
        // options flips it.
        assertFalse(check(settings, R.id.chkAutoMuteMic).isChecked());
        check(settings, R.id.chkAutoMuteMic).performClick();
        check(settings, R.id.chkNotOpenCamera).performClick();
        assertTrue(check(settings, R.id.chkReminderOnTalkWhenMuted).isChecked());
        check(settings, R.id.chkReminderOnTalkWhenMuted).performClick();
        check(settings, R.id.chkDisableAutoJoin).performClick();

        // Reopening proves the clicks were stored: each value is checked both in the new views and
        // in its backing store, while auto-connect, never clicked, stays off.
        settings = open();
        assertTrue(check(settings, R.id.chkAutoMuteMic).isChecked());
        assertTrue(PTApp.getInstance().getSettingHelper().alwaysMuteMicWhenJoinVoIP());
        assertTrue(check(settings, R.id.chkNotOpenCamera).isChecked());
        assertFalse(check(settings, R.id.chkAutoConnectVoIP).isChecked());
        // The default passed here is true, so reading false shows that a false was written.
        assertFalse(PreferenceUtil.readBooleanValue("remind_on_talk_when_muted", true));
        assertTrue(check(settings, R.id.chkDisableAutoJoin).isChecked());
        assertTrue(PTApp.getInstance().getCurrentUserProfile().isAutoJoinDisabled());
    }

    @Test
    public void theNameDialogTakesOnlyBothTrimmedNames() {
        SettingActivity settings = open();
        settings.findViewById(R.id.optionDisplayName).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog fragment is looked up using its class name as the tag.
        Dialog dialog = ((SettingFragment.SetNameDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(SettingFragment.SetNameDialog.class.getName())).getDialog();
        EditText first = (EditText) dialog.findViewById(R.id.edtFirstName);
        EditText last = (EditText) dialog.findViewById(R.id.edtLastName);
        assertEquals("Ada", first.getText().toString());
        // A last name of only spaces counts as empty and disables OK, even with the first name
        // filled in.
        last.setText("   ");
        assertFalse(((ZMAlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // Padded names enable OK and are stored trimmed: " Augusta " and " Byron " become "Augusta
        // Byron".
        last.setText(" Byron ");
        first.setText(" Augusta ");
        assertTrue(((ZMAlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((ZMAlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Augusta Byron", ((TextView) settings.findViewById(R.id.txtDisplayName)).getText().toString());
        // The waiting dialog shown while the name is saved is gone once the looper is idle.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("WaitingDialog"));
    }

    @Test
    public void theVersionCheckEndsInItsAnswer() {
        SettingActivity settings = open();
        // The progress bar shows until the posted check runs; with no latest-version property set,
        // the result is the no-new-version alert and no about tip.
        settings.findViewById(R.id.optionVersion).performClick();
        assertTrue(settings.findViewById(R.id.progressBarCheckingUpdate).isShown());
        ShadowLooper.idleMainLooper();
        assertFalse(settings.findViewById(R.id.progressBarCheckingUpdate).isShown());
        assertEquals(settings.getString(R.string.zm_msg_no_new_version),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(SettingAboutFragment.needShowAboutTip(settings));

        // With 2.0.0 as the latest version, the check opens NewVersionDialog;
        // executePendingTransactions commits its fragment transaction, so the instance and the
        // new-version indicator exist before the asserts.
        System.setProperty("meetingservice.version.latest", "2.0.0");
        settings.findViewById(R.id.optionVersion).performClick();
        ShadowLooper.idleMainLooper();
        settings.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(NewVersionDialog.getLastInstance());
        assertTrue(settings.findViewById(R.id.imgIndicatorNewVersion).isShown());
    }

    @Test
    public void theTipsFollowTheNewVersionsArrivalAndTheDayAfterClearing() {
        Context context = RuntimeEnvironment.getApplication();
        System.setProperty("meetingservice.version.latest", "2.0.0");
        // Finding the update alone sets no about tip; the tip needs the ready time that is saved
        // next.
        PTApp.getInstance().checkForUpdates(false);
        ShadowLooper.idleMainLooper();
        assertFalse(SettingAboutFragment.needShowAboutTip(context));
        SettingFragment.saveNewVersionReadyTime();
        assertTrue(SettingAboutFragment.needShowAboutTip(context));
        assertTrue(SettingFragment.needShowNewTipsOnSettingsTab(context));
        SettingFragment.saveNewTipsOnSettingsTabCleared();
        assertFalse(SettingFragment.needShowNewTipsOnSettingsTab(context));
        // Backdates the clear time by 86,400,000 ms plus 1, just over a day, which brings the
        // settings-tab tip back.
        PreferenceUtil.saveLongValue("last_clear_new_tip_on_settings_tab_time", System.currentTimeMillis() - 86400 * 1000 - 1);
        assertTrue(SettingFragment.needShowNewTipsOnSettingsTab(context));
        // A last-shown time 1 ms in the future hides the about tip.
        PreferenceUtil.saveLongValue("last_show_new_version_time", System.currentTimeMillis() + 1);
        assertFalse(SettingAboutFragment.needShowAboutTip(context));
    }

    @Test
    public void signOutEndsOnTheLoginScreen() {
        SettingActivity settings = open();
        // The positive button of the confirmation alert signs out; afterwards the activity
        // finishes, LoginActivity starts, and a reopened settings screen shows the sign-in panel.
        settings.findViewById(R.id.btnSignout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(PTApp.getInstance().isWebSignedOn());
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings = open();
        assertTrue(settings.findViewById(R.id.panelSignIn).isShown());
    }
}
