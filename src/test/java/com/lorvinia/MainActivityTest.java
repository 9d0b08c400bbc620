/*
 * Tests the home screen's toolbar menu under each store setting: which download items show, where
 * rate leads, what share sends, and that exit finishes the screen. menu, shared and OWN_PAGE are
 * reused by Main2ActivityTest.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import estonian.courses.offline.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    static final String OWN_PAGE = "https://play.google.com/store/apps/details?id=estonian.courses.offline";

    /**
     * AppConfig.storeName is static, so a test that switches it to "samsung" would otherwise leave
     * it set for the tests that run after it.
     */
    @After
    public void restoreStore()
    {
        AppConfig.storeName = "google";
    }

    static Menu menu(android.app.Activity screen, int toolbarId)
    {
        return ((Toolbar) screen.findViewById(toolbarId)).getMenu();
    }

    /** The intent offered by the share chooser that the screen started last. */
    static Intent shared(android.app.Activity screen)
    {
        // The last start must be a chooser, and the intent that is really shared travels inside it
        // as EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void googleMenuRatesAndSharesTheAppsOwnPage()
    {
        MainActivity home = Journey.home();
        Menu menu = menu(home, R.id.toolbar);
        // The Google setting keeps the fourth download item visible, unlike the Samsung case
        // below.
        assertTrue(menu.findItem(R.id.action_download_fourth).isVisible());

        menu.performIdentifierAction(R.id.action_rate, 0);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(OWN_PAGE, store.getDataString());

        menu.performIdentifierAction(R.id.action_share_appli, 0);
        assertEquals(OWN_PAGE, shared(home).getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.action_exit, 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void samsungMenuHidesTheThirdAndFourthAppsAndRatesInItsStore()
    {
        // Set before Journey.home builds any screen, so the screens see the Samsung setting from
        // their creation.
        AppConfig.storeName = "samsung";
        MainActivity home = Journey.home();
        Menu menu = menu(home, R.id.toolbar);
        assertTrue(menu.findItem(R.id.action_download_first).isVisible());
        assertFalse(menu.findItem(R.id.action_download_third).isVisible());
        assertFalse(menu.findItem(R.id.action_download_fourth).isVisible());

        menu.performIdentifierAction(R.id.action_rate, 0);
        // The same package appended to the Galaxy Store address, as openSamsungStore builds it.
        assertEquals("https://galaxystore.samsung.com/detail/estonian.courses.offline", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
