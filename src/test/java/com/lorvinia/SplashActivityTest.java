/*
 * Tests the launcher screen: the manifest's launch intent resolves to SplashActivity, which shows
 * the app version and a countdown and, once five seconds have passed, finishes and opens the home
 * screen titled AppConfig.appTitle. A second test shows that back followed by teardown before the
 * end opens nothing.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import estonian.courses.offline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
    @Test
    public void launcherCountsDownThenOpensHomeScreen()
    {
        // The launch intent is the one the manifest declares, so this also checks that
        // SplashActivity is the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("estonian.courses.offline");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The text reads "Version : (1.0)", with the 1.0 taken from the version this test build
        // reports.
        assertEquals("Version : (1.0)", ((TextView) splash.findViewById(R.id.VersionApplication)).getText().toString());

        // After one second the counter has moved on but nothing has been started yet.
        Journey.waitSeconds(1);
        assertEquals("( 3 / 7 )", ((TextView) splash.findViewById(R.id.textViewSplash)).getText().toString());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        // Four more seconds make five in all, the same wait Journey.home uses.
        Journey.waitSeconds(4);
        assertTrue(splash.isFinishing());
        assertEquals(AppConfig.appTitle, Journey.next(splash, MainActivity.class).getTitle().toString());
    }

    @Test
    public void backBeforeTheCountdownEndsOpensNothing()
    {
        // The controller is kept so that the splash can be paused, stopped and destroyed after
        // back.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Journey.waitSeconds(1);
        splash.get().onBackPressed();
        splash.pause().stop().destroy();

        // Five more seconds run past the point where the countdown would end, so any pending start
        // would have fired by now.
        Journey.waitSeconds(5);
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }
}
