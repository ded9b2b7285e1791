/*
 * Follows a new user from the home activity through the welcome screen and the page tour back
 * home, and checks how stored flags shorten that path. Each step starts the next activity; the
 * test reads that intent from the application shadow and builds the activity from it, so the
 * action and extras of the first launch must survive every hop.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belrozo.videobox.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.zoom.videomeetings.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aNewUserIsWelcomedAndTheActionAndExtrasReachTheHomeScreen() {
        // A custom action and extra that must come back on the final IMActivity intent.
        Intent launch = new Intent("some.action").putExtra("key", "value");
        IMActivity home = Robolectric.buildActivity(IMActivity.class, launch).setup().get();
        // With the welcome not yet passed, IMActivity finishes at once and sends the user to
        // BBMWelcomeActivity.
        assertTrue(home.isFinishing());
        Intent welcome = nextStarted();
        assertEquals(BBMWelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        BBMWelcomeActivity welcomeActivity = Robolectric.buildActivity(BBMWelcomeActivity.class, welcome).setup().get();
        welcomeActivity.findViewById(R.id.btnContinue).performClick();
        assertTrue(PreferenceUtil.readBooleanValue("bbm_welcome_passed", false));
        Intent tour = nextStarted();
        assertEquals(BBMWelcomePageActivity.class.getName(), tour.getComponent().getClassName());

        BBMWelcomePageActivity tourActivity = Robolectric.buildActivity(BBMWelcomePageActivity.class, tour).setup().get();
        tourActivity.findViewById(R.id.zm_bbm_skip_button).performClick();
        Intent next = nextStarted();
        assertEquals(IMActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("some.action", next.getAction());
        assertEquals("value", next.getStringExtra("key"));

        // With the passed flag now stored, the rebuilt IMActivity stays open.
        home = Robolectric.buildActivity(IMActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
    }

    @Test
    public void continueSkipsATourThatWasPassed() {
        // Storing the current tour version as passed makes Continue go straight to IMActivity.
        PreferenceUtil.saveIntValue("bbm_welcome_page_passed_version", BBMWelcomePageActivity.WELCOME_PAGE_VERSION);
        BBMWelcomeActivity welcome = Robolectric.buildActivity(BBMWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btnContinue).performClick();
        assertEquals(IMActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theTourMovesTheDisabledDotAndEndsWithStart() {
        BBMWelcomePageActivity tour = Robolectric.buildActivity(BBMWelcomePageActivity.class).setup().get();
        ViewPager pager = (ViewPager) tour.findViewById(R.id.zm_bbm_viewpager);
        LinearLayout dots = (LinearLayout) tour.findViewById(R.id.zm_bbm_dots);
        Button skip = (Button) tour.findViewById(R.id.zm_bbm_skip_button);
        assertEquals(4, pager.getAdapter().getCount());
        // The disabled dot marks the current page, so dot 0 is disabled at the start.
        assertFalse(dots.getChildAt(0).isEnabled());

        // On the last page, index 3, the button reads start; going back to index 2 re-enables dot
        // 3 and restores the skip label.
        pager.setCurrentItem(3);
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(3).isEnabled());
        assertEquals(tour.getString(R.string.zm_welcome_page_start_meeting), skip.getText().toString());

        pager.setCurrentItem(2);
        assertTrue(dots.getChildAt(3).isEnabled());
        assertEquals(tour.getString(R.string.zm_welcome_page_skip), skip.getText().toString());
    }
}
