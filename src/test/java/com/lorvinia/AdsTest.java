/*
 * Checks that reaching the home screen asked both networks for an interstitial, each logging its
 * no-fill failure under "TAG=", and that row7 hosts a Google banner followed by a Facebook one.
 * Every ad load on this classpath fails with "No fill".
 */
package com.lorvinia;

import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import adsdk.BannerAdView;

import estonian.courses.offline.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    @Test
    public void splashAsksBothNetworksAndHomeHostsBothBanners()
    {
        MainActivity home = Journey.home();
        List<String> logged = new ArrayList<>();
        // Only the messages are collected, and contains() is used, so the order of the two
        // failures and any other log lines under the tag do not matter.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG="))
        {
            logged.add(item.msg);
        }
        assertTrue(logged.contains("google Interstitial Failed To Load : No fill"));
        assertTrue(logged.contains("facebook Interstitial ad failed to load: No fill"));

        // Child order is checked: the Google banner is at index 0 and the Facebook AdView at index
        // 1.
        LinearLayout row = home.findViewById(R.id.row7);
        assertTrue(row.getChildAt(0) instanceof BannerAdView);
        assertTrue(row.getChildAt(1) instanceof AdView);
    }
}
