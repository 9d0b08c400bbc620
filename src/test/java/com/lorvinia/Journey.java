/*
 * Drives the app under Robolectric's paused main looper, where no posted task runs until the clock
 * is idled. home() builds the splash, lets its countdown run out and builds the MainActivity from
 * the intent the splash started, and lesson() goes one tap further. Every call begins from a new
 * splash, so each journey is independent of earlier ones.
 */
package com.lorvinia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;

/** Walks the app as a user does: the splash and its countdown, then the screens it opens. */
final class Journey
{
    static void waitSeconds(int seconds)
    {
        // Advances the main looper's clock and runs every task that falls due in that span. Five
        // seconds is enough for the splash to finish, as SplashActivityTest shows.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Builds the activity that the screen started last. */
    static <T extends Activity> T next(Activity screen, Class<T> expected)
    {
        // getNextStartedActivity takes the recorded intent off the screen's record, so the same
        // start can be turned into an activity only once.
        return Robolectric.buildActivity(expected, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    static MainActivity home()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitSeconds(5);
        return next(splash, MainActivity.class);
    }

    static Main2Activity lesson(int buttonId)
    {
        MainActivity home = home();
        home.findViewById(buttonId).performClick();
        Main2Activity lesson = next(home, Main2Activity.class);
        // Runs the work the lesson posted while starting before a test reads or taps its views;
        // SoundTest's getChildAt taps depend on it.
        shadowOf(Looper.getMainLooper()).idle();
        return lesson;
    }
}
