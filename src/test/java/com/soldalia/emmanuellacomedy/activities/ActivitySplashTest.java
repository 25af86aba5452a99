/*
 * Robolectric tests fix the splash screen's timing by moving the main looper's clock in set steps.
 * At 4.5 s the bar, hidden at first, is visible and full, and nothing has been started; by 5 s
 * MainActivity has been started and the splash is finishing. A back press at 2 s, checked 5 s
 * later, finishes the splash without starting any activity.
 */
package com.soldalia.emmanuellacomedy.activities;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.soldalia.emmanuellacomedy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void fillsTheBarThenOpensMainActivityAtFiveSeconds() {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        ProgressBar bar = splash.findViewById(R.id.progressBar2);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        ShadowLooper.idleMainLooper(4500, MILLISECONDS);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(100, bar.getProgress());
        // Nothing started by 4.5 s puts the launch between 4.5 s and 5 s.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
