/*
 * Tests the profile wizard under Robolectric, with a name step and an avatar step each hosted in
 * SimpleActivity. The tests sign in through PTApp, take the intent the app started and open it
 * with open, then drive the step's views. picture writes JPEG images into the temporary folder to
 * feed the avatar step. The checks cover saving the name, scaling a picked picture to 400 by 400,
 * recompressing a large upload, the wizard-passed flag, and that a later sign-in starts no wizard.
 */
package com.belrozo.videobox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.belrozo.videobox.fragment.ProfileWizardSetAvatarFragment;
import com.belrozo.videobox.fragment.ProfileWizardSetNameFragment;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.ImageUtil;
import com.belrozo.videobox.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileWizardTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() throws Exception {
        // Only the welcome flag is preset; bbm_profile_wizard_passed is left unset here.
        System.setProperty("meetingservice.dir", folder.newFolder().getPath());
        PreferenceUtil.saveBooleanValue("bbm_welcome_passed", true);
    }

    private static Intent nextStarted() {
        // Removes and returns one intent per call from the application-wide queue, in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static SimpleActivity open(Intent intent) {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private File picture(int width, int height, boolean noisy) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seed 1 makes the noisy pixels the same on every run. OR-ing with 0xff000000 forces each
        // pixel fully opaque, while a plain picture is solid blue.
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, noisy ? random.nextInt() | 0xff000000 : Color.BLUE);
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // At quality 100 the noisy 400 by 400 image stays above the 50 KiB that the
            // large-upload test requires.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void theWizardAfterTheFirstSignInSavesTheNameAndThePicture() throws Exception {
        // IMActivity is set up before signing in; the name step's intent is then the next started
        // activity.
        Robolectric.buildActivity(IMActivity.class).setup();
        PTApp.getInstance().loginWithGoogle("wizard");
        ShadowLooper.idleMainLooper();

        Intent nameIntent = nextStarted();
        SimpleActivity nameStep = open(nameIntent);
        assertTrue(nameStep.getMainFragment() instanceof ProfileWizardSetNameFragment);
        // Next stays disabled until both the first and the last name are filled in.
        assertFalse(nameStep.findViewById(R.id.btnNext).isEnabled());
        ((EditText) nameStep.findViewById(R.id.edtFirstName)).setText("Ada");
        assertFalse(nameStep.findViewById(R.id.btnNext).isEnabled());
        ((EditText) nameStep.findViewById(R.id.edtLastName)).setText("Lovelace");
        nameStep.findViewById(R.id.btnNext).performClick();
        nameStep.getSupportFragmentManager().executePendingTransactions();
        // A changed name shows a WaitingDialog until the looper runs the name update; the step
        // then finishes.
        assertNotNull(nameStep.getSupportFragmentManager().findFragmentByTag("WaitingDialog"));
        ShadowLooper.idleMainLooper();
        assertEquals("Ada Lovelace", PTApp.getInstance().getMyName());
        assertTrue(nameStep.isFinishing());

        SimpleActivity avatarStep = open(nextStarted());
        assertTrue(avatarStep.getMainFragment() instanceof ProfileWizardSetAvatarFragment);
        assertFalse(avatarStep.findViewById(R.id.btnDone).isEnabled());
        avatarStep.findViewById(R.id.avatarView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(avatarStep).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // No crop activity answers, so the picture is scaled locally.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(avatarStep).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(800, 600, false))));
        ShadowLooper.idleMainLooper();

        String picturePath = PTApp.getInstance().getCurrentUserProfile().getPictureLocalPath();
        assertTrue(ImageUtil.isValidImageFile(picturePath));
        Bitmap uploaded = android.graphics.BitmapFactory.decodeFile(picturePath);
        assertEquals(400, uploaded.getWidth());
        assertEquals(400, uploaded.getHeight());
        assertTrue(avatarStep.findViewById(R.id.btnDone).isEnabled());
        avatarStep.findViewById(R.id.btnDone).performClick();
        assertTrue(avatarStep.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(avatarStep).getResultCode());
        assertTrue(PreferenceUtil.readBooleanValue("bbm_profile_wizard_passed", false));

        // Drains every start seen so far, so the final null check only sees what the second
        // sign-in starts.
        while (nextStarted() != null) {
            // already seen
        }
        // The same user signs in again after the wizard has passed, and no activity is started.
        PTApp.getInstance().logout(0);
        PTApp.getInstance().loginWithGoogle("wizard");
        ShadowLooper.idleMainLooper();
        assertEquals(null, nextStarted());
    }

    @Test
    public void anUnchangedNameMovesOnAtOnceAndBackLeavesTheApp() {
        PTApp.getInstance().loginWithGoogle("same");
        ShadowLooper.idleMainLooper();
        PTApp.getInstance().user_UpdateMyName("Ada", "Lovelace");
        ShadowLooper.idleMainLooper();
        // Built but not set up; it only serves as the context that starts the step, whose intent
        // is read from its shadow.
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).get();
        ProfileWizardSetNameFragment.showAsActivity(host, 1);
        Intent nameIntent = shadowOf(host).getNextStartedActivity();
        SimpleActivity nameStep = open(nameIntent);
        assertEquals("Ada", ((EditText) nameStep.findViewById(R.id.edtFirstName)).getText().toString());
        nameStep.findViewById(R.id.btnNext).performClick();
        // An unchanged name goes straight to the avatar step with no WaitingDialog.
        // FLAG_ACTIVITY_FORWARD_RESULT passes the avatar step's result on to whoever started the
        // name step.
        assertNull(nameStep.getSupportFragmentManager().findFragmentByTag("WaitingDialog"));
        Intent avatar = shadowOf(nameStep).getNextStartedActivity();
        assertTrue((avatar.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        assertTrue(nameStep.isFinishing());

        // A fresh name step from the same intent: back moves the task to the back instead of
        // finishing the step.
        nameStep = open(nameIntent);
        nameStep.onBackPressed();
        assertFalse(nameStep.isFinishing());
        assertTrue(shadowOf(nameStep).isTaskMovedToBack());
    }

    @Test
    public void aLargeUploadIsRecompressedAndItsBackupRemoved() throws Exception {
        PTApp.getInstance().loginWithGoogle("large");
        ShadowLooper.idleMainLooper();
        SimpleActivity host = Robolectric.buildActivity(SimpleActivity.class).get();
        ProfileWizardSetAvatarFragment.showAsActivity(host);
        SimpleActivity avatarStep = open(shadowOf(host).getNextStartedActivity());
        File large = picture(400, 400, true);
        long before = large.length();
        assertTrue(before > 50 * 1024);
        ((ProfileWizardSetAvatarFragment) avatarStep.getMainFragment()).onSelectedPhoto(large.getPath());
        ShadowLooper.idleMainLooper();
        // The picked file itself is recompressed to a smaller size, and no .bak copy is left
        // beside it.
        assertTrue(large.length() < before);
        assertFalse(new File(large.getPath() + ".bak").exists());
        // The profile points to a different file of the same length as the recompressed original.
        assertNotEquals(large.getPath(), PTApp.getInstance().getCurrentUserProfile().getPictureLocalPath());
        assertEquals(large.length(), new File(PTApp.getInstance().getCurrentUserProfile().getPictureLocalPath()).length());
    }

    /**
     * Delegates to JUnit's assertNull for the null checks in this file.
     */
    private static void assertNull(Object o) {
        org.junit.Assert.assertNull(o);
    }
}
