/*
 * Tests the lesson screen that a home button opens: its title and word list, the column buttons,
 * closing against going back, and its toolbar menu. Every test reaches the lesson through
 * Journey.lesson and borrows the menu and share helpers from MainActivityTest.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import estonian.courses.offline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest
{
    /** The left and right column of a row, as the list shows it. */
    static String row(Main2Activity lesson, int position)
    {
        // The left column (text222) holds English and the right (text111) Estonian, joined by "|".
        // An empty column leaves its side blank, as in "spring|".
        ListView list = lesson.findViewById(R.id.list66);
        // A null convertView makes the adapter build a fresh row each call, so the result depends
        // only on the adapter's data and mode, not on what the list has laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.text222)).getText() + "|" + ((TextView) row.findViewById(R.id.text111)).getText();
    }

    @Test
    public void lessonButtonOpensThatLessonsWords()
    {
        // imageButton1 opens "Common words" with 60 rows, and positions 0 and 59 are the first and
        // last of them.
        Main2Activity lesson = Journey.lesson(R.id.imageButton1);
        assertEquals("Common words", lesson.getTitle().toString());
        assertEquals(60, ((ListView) lesson.findViewById(R.id.list66)).getAdapter().getCount());
        assertEquals("hello|tere", row(lesson, 0));
        assertEquals("name|nimi", row(lesson, 59));
    }

    @Test
    public void columnButtonsShowEnglishEstonianOrBoth()
    {
        Main2Activity lesson = Journey.lesson(R.id.imageButton4);
        assertEquals("Seasons", lesson.getTitle().toString());

        // button1111 leaves only English, button1222 only Estonian, and button1333 both. Because
        // row() builds fresh views, the adapter itself must hold the chosen mode.
        lesson.findViewById(R.id.button1111).performClick();
        assertEquals("spring|", row(lesson, 0));
        lesson.findViewById(R.id.button1222).performClick();
        assertEquals("|kevad", row(lesson, 0));
        // Restoring both columns brings back every row, checked here at position 3: "winter|talv".
        lesson.findViewById(R.id.button1333).performClick();
        assertEquals("winter|talv", row(lesson, 3));
    }

    @Test
    public void closeFinishesTheLessonAndBackReturnsHome()
    {
        // Two lessons are opened because the first is finished by its close button. Close starts
        // nothing, while back starts MainActivity explicitly.
        Main2Activity closed = Journey.lesson(R.id.imageButton2);
        closed.findViewById(R.id.imageButton222).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(null, shadowOf(closed).getNextStartedActivity());

        Main2Activity left = Journey.lesson(R.id.imageButton2);
        left.onBackPressed();
        assertTrue(left.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(left).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lessonMenuRatesSharesAndExits()
    {
        Main2Activity lesson = Journey.lesson(R.id.imageButton6);
        // The lesson has its own toolbar2, unlike home's toolbar. The rate and share items give
        // the Play page because AppConfig.storeName is "google" here.
        Menu menu = MainActivityTest.menu(lesson, R.id.toolbar2);

        menu.performIdentifierAction(R.id.action_rate, 0);
        assertEquals(MainActivityTest.OWN_PAGE, shadowOf(lesson).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.action_share_appli, 0);
        assertEquals(MainActivityTest.OWN_PAGE, MainActivityTest.shared(lesson).getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.action_exit, 0);
        assertTrue(lesson.isFinishing());
    }
}
