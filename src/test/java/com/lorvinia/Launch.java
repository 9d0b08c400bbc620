/*
 * The walk begins with the package's launch intent and builds each screen from the intent that
 * started it. After every screen, ten seconds pass on the looper and the next started intent, if
 * any, is taken. The loop ends at the first screen that starts nothing in that time.
 */
package com.lorvinia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity, then each screen
 * that it asks for once its countdown has ended. Run with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void start() throws Exception
    {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null)
        {
            // The class is resolved by name from the intent's component, and asSubclass throws
            // ClassCastException when that class is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Shown: " + screen.getClass().getSimpleName() + ", titled \"" + screen.getTitle() + "\"");
            // Ten seconds is twice the wait Journey uses, so a countdown such as the splash's has
            // time to run out and start its next screen.
            Journey.waitSeconds(10);
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }
}
