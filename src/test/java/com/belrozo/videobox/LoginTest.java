/*
 * Tests sign-in under Robolectric. The login buttons open a dialog with a WebView, and the tests
 * call that WebView's client directly with a page URL, as if the page had started loading. They
 * then check PTApp's signed-in state, the activity result and the alert shown for each kind of
 * failure. Later tests restart the app with VideoBoxApplication.initialize, open IMActivity and
 * check sign-in from a saved session. They also check what follows once the session lifetime
 * property, set to -1, makes that session expired. The started-activity queue and the notification
 * manager are read through Robolectric shadows.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.NotificationMgr;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void pointTheServiceAtAFolder() throws Exception {
        // Each test gets a new, empty folder in meetingservice.dir, set before anything in the
        // test runs.
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
    }

    @After
    public void resetLifetime() {
        // Cleared after every test, including one that fails partway, so a -1 lifetime cannot
        // carry over into the next test.
        System.clearProperty("meetingservice.session.lifetime");
    }

    /** Signs in on the login screen through the dialog that the button opens, answered with the given page. */
    private LoginActivity answerLogin(int buttonId, String site, String pageUrl) {
        // A new LoginActivity is built on each call, and the returned activity is the new one;
        // callers that ignore it only look at the newest dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtSiteUrl)).setText(site);
        login.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView webView = findWebView(dialog.getWindow().getDecorView());
        // No page is loaded; onPageStarted receives the URL directly, and idling the main looper
        // then runs whatever the client posted.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, pageUrl, null);
        ShadowLooper.idleMainLooper();
        return login;
    }

    /**
     * Depth-first over children in index order, returning the first WebView found, or null if the
     * tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String latestAlertMessage() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void signInWithSSO() {
        LoginActivity login = answerLogin(R.id.btnLogin, "Company.example.com",
                "https://company.example.com/saml/client_success?token=t1&x=1");
        // A success URL with a token leaves the user signed in and finishes the login screen with
        // RESULT_OK.
        assertTrue(PTApp.getInstance().isWebSignedOn());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void signInWithGoogle() {
        answerLogin(R.id.btnLoginGoogle, "", "http://localhost/?code=c1");
        assertTrue(PTApp.getInstance().isWebSignedOn());
    }

    @Test
    public void failuresAreToldAndLeaveTheUserSignedOut() {
        LoginActivity login = answerLogin(R.id.btnLogin, "company.example.com",
                "https://company.example.com/saml/client_failure?error=1111&errorMessage=not%20entitled");
        // The errorMessage parameter is shown URL-decoded ("not%20entitled" becomes "not
        // entitled"), and the login screen stays open.
        assertEquals("not entitled", latestAlertMessage());
        assertFalse(login.isFinishing());

        // With only an error parameter, its value becomes the message.
        answerLogin(R.id.btnLogin, "company.example.com", "https://company.example.com/saml/client_failure?error=oops");
        assertEquals("oops", latestAlertMessage());

        // A success path without a token parameter is reported as "token not found".
        answerLogin(R.id.btnLogin, "company.example.com", "https://company.example.com/saml/client_success?other=1");
        assertEquals("token not found", latestAlertMessage());

        // access_denied is shown as the localized cancelled message, while another error code such
        // as unsupported_response_type is shown as it stands.
        answerLogin(R.id.btnLoginGoogle, "", "http://localhost/?error=access_denied");
        assertEquals(login.getString(R.string.zm_msg_login_cancelled), latestAlertMessage());

        answerLogin(R.id.btnLoginGoogle, "", "http://localhost/?error=unsupported_response_type");
        assertEquals("unsupported_response_type", latestAlertMessage());
        // None of the five failures left the user signed in.
        assertFalse(PTApp.getInstance().isWebSignedOn());
    }

    @Test
    public void theSSODialogOpensTheNormalisedSite() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtSiteUrl)).setText(" HTTP://Company.example.com ");
        login.findViewById(R.id.btnLogin).performClick();
        // The expected URL shows the normalisation: surrounding spaces trimmed, the scheme
        // lowercased, the host's case kept, and /saml/login?from=client appended.
        assertEquals("http://Company.example.com/saml/login?from=client",
                shadowOf(findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getLastLoadedUrl());
    }

    private IMActivity restartAndOpenHome() {
        // Runs application initialisation again, as a fresh start of the app would, before home is
        // opened.
        VideoBoxApplication.initialize(RuntimeEnvironment.getApplication(), false);
        // Both flags are set true before IMActivity starts; the checks that home started nothing
        // rely on this.
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
        PreferenceUtil.saveBooleanValue("bbm_profile_wizard_passed", true);
        IMActivity home = Robolectric.buildActivity(IMActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static Intent nextStarted() {
        // Removes and returns one intent per call, so each assertion consumes the starts in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Notification expiredNotification() {
        // Returns null when no notification with this id has been posted.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(NotificationMgr.LOGIN_EXPIRED_NOTICICATION_ID);
    }

    @Test
    public void theNextStartSignsInFromTheSavedSessionUnlessItExpired() {
        // Signing in once is what leaves a saved session for the restarts below.
        PTApp.getInstance().loginWithGoogle("c4");
        ShadowLooper.idleMainLooper();

        IMActivity home = restartAndOpenHome();
        assertTrue(PTApp.getInstance().isWebSignedOn());
        assertEquals(1, ((ListView) home.findViewById(R.id.meetingsListView)).getAdapter().getCount());
        assertNull(nextStarted());

        // A lifetime of -1 makes the saved session count as expired at the next start. It stays
        // set through the third restart and is cleared just before the final sign-in.
        System.setProperty("meetingservice.session.lifetime", "-1");
        restartAndOpenHome();
        assertFalse(PTApp.getInstance().isWebSignedOn());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The notification's content is a PendingIntent; getSavedIntent exposes the intent it
        // would deliver, which is then launched into IntegrationActivity by hand.
        Intent tap = shadowOf(expiredNotification().contentIntent).getSavedIntent();
        assertEquals(IntegrationActivity.ACTION_LOGIN_EXPIRED, tap.getAction());
        Robolectric.buildActivity(IntegrationActivity.class, tap).setup();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Still expired on this start, so home shows its no-items message and starts nothing until
        // checkAutoLogin(true) sends the user to LoginActivity.
        home = restartAndOpenHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtNoItemMsg).getVisibility());
        assertNull(nextStarted());
        home.checkAutoLogin(true);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        System.clearProperty("meetingservice.session.lifetime");
        // Signing in again with the normal lifetime removes the expired-login notification.
        PTApp.getInstance().loginWithGoogle("c4");
        ShadowLooper.idleMainLooper();
        assertNull(expiredNotification());
    }
}
