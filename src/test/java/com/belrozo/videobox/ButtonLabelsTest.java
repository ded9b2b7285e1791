/*
 * Checks with Robolectric, using native graphics so that text is really measured and laid out,
 * that the labels of the home screen's buttons and of the meeting toolbar break only at whitespace
 * and fit inside their views. Each test signs in against a fresh meeting-service folder, builds an
 * activity, and drains the main looper so queued work has run. It then passes view ids to
 * assertWordsWhole, which does all the checking.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** On the default screen, button labels wrap between words only, and all their lines show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ButtonLabelsTest {

    /**
     * Each test gets a new directory that is deleted afterwards, so state saved by one test cannot
     * reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() throws Exception {
        // The property must point at the new folder before the sign-in below, so every test starts
        // from empty stored data.
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
        PreferenceUtil.saveBooleanValue("bbm_profile_wizard_passed", true);
        PTApp.getInstance().loginWithGoogle("ada");
        // Runs the tasks the login queued on the main looper, so they have finished before a test
        // builds its activity.
        ShadowLooper.idleMainLooper();
    }

    /** Each view's label (a TextView, or the one inside a toolbar button) breaks only at spaces and shows whole. */
    static void assertWordsWhole(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            // A toolbar button is not itself a TextView, so its label is looked up as txtLabel
            // inside it; any id passed here must be a TextView or contain one with that id.
            TextView label = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.txtLabel);
            Layout layout = label.getLayout();
            CharSequence text = label.getText();
            String name = activity.getResources().getResourceEntryName(id) + " \"" + text + "\"";
            for (int line = 0; line < layout.getLineCount() - 1; line++) {
                assertTrue(name + " splits a word", Character.isWhitespace(text.charAt(layout.getLineEnd(line) - 1)));
            }
            // The laid-out text must fit within the view's height minus its top and bottom
            // compound paddings (padding plus any drawables); a taller layout means the lower
            // lines are clipped.
            assertTrue(name + " is cut", layout.getHeight() <= label.getHeight() - label.getCompoundPaddingTop() - label.getCompoundPaddingBottom());
        }
    }

    @Test
    public void theHomeScreensButtons() {
        IMActivity home = Robolectric.buildActivity(IMActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertWordsWhole(home, R.id.btnMeetNow, R.id.btnJoinConf, R.id.btnSchedule, R.id.btnSetting);
    }

    @Test
    public void theMeetingToolbarInAWebinarInEachAudioState() {
        // The meeting is scheduled one minute ahead for 60 minutes. Starting it must return 0, and
        // the Q&A button must then be visible so that it can be among the labels checked.
        long number = Mainboard.getMainboard().getService().scheduleMeeting("Launch", System.currentTimeMillis() + 60000, 60, true);
        assertEquals(0, ConfMgr.getInstance().startConference(number, 0));
        ConfActivity conf = Robolectric.buildActivity(ConfActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, conf.findViewById(R.id.btnQA).getVisibility());
        // Each pass checks that the audio button shows the label of the current state and checks
        // every toolbar label, then clicks audio and drains the looper. So the three states must
        // follow in exactly this order: join audio, mute, unmute.
        for (int state : new int[] {R.string.zm_btn_join_audio, R.string.zm_btn_mute, R.string.zm_btn_unmute}) {
            assertEquals(conf.getString(state), ((TextView) conf.findViewById(R.id.btnAudio)).getText().toString());
            assertWordsWhole(conf, R.id.btnAudio, R.id.btnPList, R.id.btnInvite, R.id.btnShare, R.id.btnQA, R.id.btnLeave);
            conf.findViewById(R.id.btnAudio).performClick();
            ShadowLooper.idleMainLooper();
        }
    }
}
