/*
 * Tests sound playback through AppState.mediaPlayer under Robolectric's ShadowMediaPlayer. Each
 * track is registered as a data source before the lesson is opened, then a row's sound button is
 * tapped and the player's source and playing state are read back. Other tests cover closing and
 * going back, a source with no media, and returning to a home screen after a second home was left.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import ads.AdManager.AppState;

import estonian.courses.offline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundTest
{
    static DataSource track(int number)
    {
        DataSource source = DataSource.toDataSource("android.resource://estonian.courses.offline/raw/a" + number);
        // ShadowMediaPlayer prepares only sources that have registered MediaInfo. The arguments
        // are a 100 ms duration and 0 ms preparation delay, so playback can start at once.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(100, 0));
        return source;
    }

    static void tapSound(Main2Activity lesson, int row)
    {
        ListView list = lesson.findViewById(R.id.list66);
        // getChildAt counts only laid-out children, not adapter positions, so the row must be on
        // screen. Journey.lesson idles the looper first for this reason.
        list.getChildAt(row).findViewById(R.id.imageButton67).performClick();
    }

    @Test
    public void rowPlaysItsOwnTrackUntilTheLessonCloses()
    {
        // In the "Common words" lesson, row 0 plays a20 and row 1 plays a21.
        DataSource first = track(20), second = track(21);
        Main2Activity lesson = Journey.lesson(R.id.imageButton1);

        tapSound(lesson, 0);
        assertEquals(first, shadowOf(AppState.mediaPlayer).getDataSource());
        assertTrue(AppState.mediaPlayer.isPlaying());
        // AppState.mediaPlayer is read again after each tap, since the lesson may put a different
        // player in that slot.
        tapSound(lesson, 1);
        assertEquals(second, shadowOf(AppState.mediaPlayer).getDataSource());
        assertTrue(AppState.mediaPlayer.isPlaying());

        // Closing the lesson must stop playback; the second half below shows that going back does
        // too.
        lesson.findViewById(R.id.imageButton222).performClick();
        assertFalse(AppState.mediaPlayer.isPlaying());

        lesson = Journey.lesson(R.id.imageButton1);
        tapSound(lesson, 0);
        lesson.onBackPressed();
        assertFalse(AppState.mediaPlayer.isPlaying());
    }

    @Test
    public void anUnreadableTrackPlaysNothing()
    {
        Main2Activity lesson = Journey.lesson(R.id.imageButton1);
        // a20 has no media here, so its data source fails; any call that the player's state forbids fails the test.
        shadowOf(AppState.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);

        // With ASSERT set, a call that the player's state forbids would fail the test, so this
        // passes only if the failed source leads to no such call and nothing plays.
        tapSound(lesson, 0);
        assertFalse(AppState.mediaPlayer.isPlaying());
    }

    @Test
    public void soundsPlayAfterTheSecondHomeScreenIsLeft()
    {
        DataSource first = track(20);
        MainActivity home = Journey.home();
        // The player already exists once home is built. With EMULATE set, a call in the wrong
        // state acts as on a device rather than failing the test.
        shadowOf(AppState.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        home.findViewById(R.id.imageButton1).performClick();
        Main2Activity lesson = Journey.next(home, Main2Activity.class);
        lesson.onBackPressed();
        // Back from the lesson starts a second MainActivity, built here from that intent, while
        // the first home stays alive.
        ActivityController<MainActivity> secondHome = Robolectric.buildActivity(MainActivity.class, shadowOf(lesson).getNextStartedActivity()).setup();
        secondHome.get().onBackPressed();
        // Tearing down the second home runs its teardown. The lesson opened afterwards from the
        // first home must still play a20.
        secondHome.pause().stop().destroy();

        home.findViewById(R.id.imageButton1).performClick();
        lesson = Journey.next(home, Main2Activity.class);
        shadowOf(Looper.getMainLooper()).idle();
        tapSound(lesson, 0);
        assertEquals(first, shadowOf(AppState.mediaPlayer).getDataSource());
        assertTrue(AppState.mediaPlayer.isPlaying());
    }
}
