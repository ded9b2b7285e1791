/*
 * Checks that signing in hands the user's personal meeting number to BBM, and that MeetingsService
 * answers BBM's later requests from the same stored values. The BBM package is installed through
 * the package-manager shadow only in the test where BBM should be found. Sign-in runs through
 * IMActivity and the login call. The stored PMI, URL and invite text are then compared with the
 * service intent sent out and with the bundle returned to a ResultReceiver.
 */
package com.garrobex.bbm.meetings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.EditText;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.BBMHelper;
import com.belrozo.videobox.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PmiForBBMTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        // Marks the welcome as passed, so IMActivity is not diverted into the welcome flow.
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
    }

    /**
     * Builds IMActivity before logging in, then idles so the posted sign-in work has run.
     */
    private static void signIn() {
        Robolectric.buildActivity(IMActivity.class).setup();
        PTApp.getInstance().loginWithGoogle("bbm-user");
        ShadowLooper.idleMainLooper();
    }

    /** Asks MeetingsService for the PMI as BBM does and returns its answer. */
    private static Bundle requestPmi() {
        // A one-element array is used because the anonymous receiver may only capture an
        // effectively final local; a ResultReceiver made with a null handler runs onReceiveResult
        // on the sending thread, so the value is set by the time onHandleIntent returns.
        final Bundle[] answer = new Bundle[1];
        new MeetingsService().onHandleIntent(new Intent("com.garrobex.bbm.meetings.RequestPmiNumber")
                .putExtra("com.garrobex.bbm.meetings.extra.ResultReceiver", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        answer[0] = resultData;
                    }
                }));
        return answer[0];
    }

    @Test
    public void aSignInSendsThePmiToBBMAndKeepsItForItsRequests() {
        PackageInfo bbm = new PackageInfo();
        // Registering a package under the BBM name makes BBM count as installed.
        bbm.packageName = BBMHelper.BBM_PACKAGE_NAME;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bbm);
        signIn();
        // The first sign-in's wizard names the user.
        SimpleActivity nameStep = Robolectric.buildActivity(SimpleActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) nameStep.findViewById(R.id.edtFirstName)).setText("Ada");
        ((EditText) nameStep.findViewById(R.id.edtLastName)).setText("Lovelace");
        nameStep.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();

        long pmi = PreferenceUtil.readLongValue("pmi_number", 0);
        String url = PreferenceUtil.readStringValue("pmi_url", null);
        assertTrue(pmi > 0);
        // The join URL ends in /j/ followed by the number, for example /j/123 for a PMI of 123,
        // and the stored invite text contains it.
        assertTrue(url.endsWith("/j/" + pmi));
        assertTrue(PreferenceUtil.readStringValue("pmi_invite_text", "").contains(url));

        Intent sent = null;
        // Drains every started-service intent and keeps the last one, which is the one checked.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            sent = next;
        }
        assertEquals(new ComponentName("com.bbm", "com.bbm.meetings.BbmMeetingIntentService"), sent.getComponent());
        assertEquals(BBMHelper.ACTION_SET_MEETING_PMI, sent.getAction());
        assertEquals(String.valueOf(pmi), sent.getStringExtra(BBMHelper.EXTRA_MEETING_PMI));
        // Links sent to BBM carry ?caller=BBM appended to the stored URL.
        assertEquals(url + "?caller=BBM", sent.getStringExtra(BBMHelper.EXTRA_JOIN_MEETING_URL));
        assertTrue(sent.getStringExtra(BBMHelper.EXTRA_INVITE_TEXT).contains(url + "?caller=BBM"));

        Bundle answer = requestPmi();
        assertEquals(pmi, answer.getLong("com.garrobex.bbm.meetings.result.PmiNumber"));
        assertEquals(url + "?caller=BBM", answer.getString("com.garrobex.bbm.meetings.result.PmiUrl"));
        String invite = answer.getString("com.garrobex.bbm.meetings.result.InviteText");
        assertTrue(invite.contains(url + "?caller=BBM"));
        // The first place the bare URL occurs is where the tagged one starts, so the invite holds
        // no untagged copy ahead of it.
        assertEquals(invite.indexOf(url), invite.indexOf(url + "?caller=BBM"));
        assertTrue(invite.startsWith("Ada Lovelace is inviting you"));
        assertEquals(sent.getStringExtra(BBMHelper.EXTRA_INVITE_TEXT), invite);
    }

    @Test
    public void aRequestBeforeAnySignInGetsNoLink() {
        Bundle answer = requestPmi();
        // Before any sign-in the request still gets a bundle, holding empty strings rather than
        // missing values.
        assertEquals("", answer.getString("com.garrobex.bbm.meetings.result.PmiUrl"));
        assertEquals("", answer.getString("com.garrobex.bbm.meetings.result.InviteText"));
    }

    @Test
    public void withoutBBMNothingIsSent() {
        signIn();
        // The PMI is stored even without BBM installed, but no service is started.
        assertTrue(PreferenceUtil.readLongValue("pmi_number", 0) > 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
