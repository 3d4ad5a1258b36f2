/*
 * Runs MainActivity under Robolectric and checks its title, spinner, share chooser, video-for-code
 * flow and survey start. JUnit builds a fresh instance for each test, so each test owns its own
 * activity, already set up by the field initializers. Ad loads arrive on a delayed main-looper
 * task that only idle() runs.
 */
package com.jalrarix.phonerecharge;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    void idle() {
        // runToEndOfTasks also runs tasks posted with a delay, such as the one-second ad load,
        // without waiting in real time.
        shadowOf(activity.getMainLooper()).runToEndOfTasks();
    }

    @Test
    public void startsAndLoadsAVideo() {
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // The spinner stays visible until the first ad has been delivered.
        assertTrue(activity.progressBar.isShown());
        idle();
        assertFalse(activity.progressBar.isShown());
    }

    @Test
    public void sharesThePlayStoreLink() {
        activity.share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share using", chooser.getStringExtra(EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Phone Recharge", send.getStringExtra(EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(EXTRA_TEXT).endsWith("?id=com.jalrarix.phonerecharge"));
    }

    @Test
    public void watchesVideosForACode() {
        // This click comes before any ad has loaded, so no code may appear yet.
        activity.clickAd.performClick();
        assertFalse(activity.code.isShown());
        idle();
        // Once the ad has loaded, the click plays the video, and its completion hides the button
        // and shows a code of six hex digits.
        activity.clickAd.performClick();
        assertEquals(View.GONE, activity.clickAd.getVisibility());
        assertTrue(activity.code.getText().toString().matches("your code : [0-9a-f]{6}"));
        assertTrue(activity.code.isShown() && activity.code.isAllCaps());
        // After a failed load, idling must leave a ready ad again, so the activity is expected to
        // retry loading.
        activity.onFailedToReceiveAd(null);
        idle();
        assertTrue(activity.startAppAd.isReady());
    }

    @Test
    public void startsSurveysOnEachResume() {
        // Cleared first so the check proves that resume itself called initWith, not the earlier
        // setup.
        PollFish.activity = null;
        controller.pause().resume();
        assertSame(activity, PollFish.activity);
        assertEquals(Position.TOP_RIGHT, PollFish.indicatorPosition);
    }
}
