package com.belrozo.videobox;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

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
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
    }

    @After
    public void resetLifetime() {
        System.clearProperty("meetingservice.session.lifetime");
    }

    /** Signs in on the login screen through the dialog that the button opens, answered with the given page. */
    private LoginActivity answerLogin(int buttonId, String site, String pageUrl) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtSiteUrl)).setText(site);
        login.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView webView = findWebView(dialog.getWindow().getDecorView());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, pageUrl, null);
        ShadowLooper.idleMainLooper();
        return login;
    }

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
        assertEquals("not entitled", latestAlertMessage());
        assertFalse(login.isFinishing());

        answerLogin(R.id.btnLogin, "company.example.com", "https://company.example.com/saml/client_failure?error=oops");
        assertEquals("oops", latestAlertMessage());

        answerLogin(R.id.btnLogin, "company.example.com", "https://company.example.com/saml/client_success?other=1");
        assertEquals("token not found", latestAlertMessage());

        answerLogin(R.id.btnLoginGoogle, "", "http://localhost/?error=access_denied");
        assertEquals(login.getString(R.string.zm_msg_login_cancelled), latestAlertMessage());

        answerLogin(R.id.btnLoginGoogle, "", "http://localhost/?error=unsupported_response_type");
        assertEquals("unsupported_response_type", latestAlertMessage());
        assertFalse(PTApp.getInstance().isWebSignedOn());
    }

    @Test
    public void theSSODialogOpensTheNormalisedSite() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtSiteUrl)).setText(" HTTP://Company.example.com ");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("http://Company.example.com/saml/login?from=client",
                shadowOf(findWebView(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aSignInIsAuthenticatingUntilItsEventComes() {
        PTApp app = PTApp.getInstance();
        assertFalse(app.autoSignin());
        assertTrue(app.loginWithGoogle("c2"));
        assertTrue(app.isAuthenticating());
        assertFalse(app.loginWithGoogle("c3"));
        ShadowLooper.idleMainLooper();
        assertFalse(app.isAuthenticating());
        assertTrue(app.isWebSignedOn());
        assertTrue(app.getCurrentUserProfile().getFirstName().isEmpty());
        app.logout(0);
        assertFalse(app.isWebSignedOn());
        assertNull(app.getCurrentUserProfile());
    }

    private IMActivity restartAndOpenHome() {
        VideoBoxApplication.initialize(RuntimeEnvironment.getApplication(), false);
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
        PreferenceUtil.saveBooleanValue("bbm_profile_wizard_passed", true);
        IMActivity home = Robolectric.buildActivity(IMActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void theNextStartSignsInFromTheSavedSessionUnlessItExpired() {
        PTApp.getInstance().loginWithGoogle("c4");
        ShadowLooper.idleMainLooper();

        IMActivity home = restartAndOpenHome();
        assertTrue(PTApp.getInstance().isWebSignedOn());
        assertEquals(home.getString(R.string.zm_lbl_signed_in_as, ""),
                ((TextView) home.findViewById(R.id.txtLoginStatus)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        System.setProperty("meetingservice.session.lifetime", "-1");
        home = restartAndOpenHome();
        assertFalse(PTApp.getInstance().isWebSignedOn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        home = restartAndOpenHome();
        assertEquals(home.getString(R.string.zm_lbl_not_signed_in),
                ((TextView) home.findViewById(R.id.txtLoginStatus)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.checkAutoLogin(true);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
