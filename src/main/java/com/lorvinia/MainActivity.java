/*
 * Builds the home screen: a toolbar menu, six lesson buttons and, when ads are on, a banner row.
 * onCreate registers this activity in the shared AppState and records the package name that the
 * share and rate actions use later. It reads appContext and adsEnabled, which SplashActivity sets
 * first, and sets mainVisible so the splash's interstitial close callbacks know a home screen is
 * already open. Each lesson button writes the chosen lesson into AppState before starting
 * Main2Activity. onDestroy releases the banner views and the shared media player, and clears the
 * activity reference only if it still points here.
 */
package com.lorvinia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import adsdk.AdEventListener;
import adsdk.AdSizes;
import adsdk.BannerAdView;
import adsdk.LoadError;

import ads.AdManager;
import ads.AdManager.AppState;

import estonian.courses.offline.R;

/**
 * Home screen that routes lesson choices, store links and sharing, with an optional banner row.
 */
public class MainActivity extends AppCompatActivity
{
    ImageButton firstLessonButton, secondLessonButton, thirdLessonButton, fourthLessonButton, fifthLessonButton, sixthLessonButton;

    /**
     * Static, so it belongs to the class rather than to one activity instance; onDestroy sets it
     * back to null.
     */
    static BannerAdView bannerAd;
    private AdView facebookBannerAd;
    private AdListener facebookBannerListener;
    private LinearLayout adContainer;

    // share app link to friends

    public void shareApp()
    {
        // The link is built from AppState.packageName, which onCreate sets, so sharing is only
        // reachable after onCreate has run.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String appLink = "https://play.google.com/store/apps/details?id=" + AppState.packageName;
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.txt7) + "(" + AppConfig.appTitle + ")");
        sendIntent.putExtra(Intent.EXTRA_TEXT, appLink);
        startActivity(Intent.createChooser(sendIntent, "share to:"));
    }

    // open the lessons ...............

    public void openLessons()
    {
        // Opens the lesson screen without finishing this one, so Back returns here.
        startActivity(new Intent(MainActivity.this, Main2Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Publishing this instance and setting mainVisible to true makes the splash's ad-closed
        // callbacks skip opening a second home screen.
        AppState.mainActivity = MainActivity.this;
        AppState.mainVisible = true;

        firstLessonButton = findViewById(R.id.imageButton1);
        secondLessonButton = findViewById(R.id.imageButton2);
        thirdLessonButton = findViewById(R.id.imageButton3);
        fourthLessonButton = findViewById(R.id.imageButton4);
        fifthLessonButton = findViewById(R.id.imageButton5);
        sixthLessonButton = findViewById(R.id.imageButton6);

        // main title

        setTitle(AppConfig.appTitle);

        // Stored before any menu item or share action can read it, since they all build store
        // links from this value.
        AppState.packageName = getApplicationContext().getPackageName();

        // The banner row starts visible and is hidden below when ads are off, so it takes no space
        // then.
        adContainer = findViewById(R.id.row7);
        adContainer.setVisibility(View.VISIBLE);

        if (AppState.adsEnabled)
        {
            // AppState.appContext is set in SplashActivity.onCreate, so this relies on the splash
            // having run first.
            bannerAd = new BannerAdView(AppState.appContext);
            bannerAd.setAdUnitId(AppConfig.bannerAdUnitId);
            bannerAd.setAdSize(AdSizes.BANNER);

            // MATCH_PARENT in both directions makes the banner fill the row's width and height.
            adContainer.addView(bannerAd, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The second network's view is added to the same row under the first banner, whatever
            // loadBanner then does with it.
            facebookBannerAd = new AdView(AppState.appContext, AppConfig.facebookBannerPlacementId, AdSize.RECTANGLE_HEIGHT_250);

            adContainer.addView(facebookBannerAd);

            // Both views and the listener go to AdManager, with "google" as the network choice;
            // which view actually gets an ad is decided there.
            AdManager.loadBanner("google", bannerAd, facebookBannerAd,facebookBannerListener);

            // Every callback only writes to the log; none of them changes the layout or the app
            // state.
            bannerAd.setAdListener(new AdEventListener()
            {
                @Override
                public void onAdClosed()
                {
                    Log.d("TAG=","google banner ad closed");
                }

                @Override
                public void onAdFailedToLoad(LoadError error)
                {
                    Log.d("TAG=","google banner ad failed to load : " + error.getMessage());
                }

                @Override
                public void onAdLeftApplication()
                {
                    Log.d("TAG=","google banner ad left application");
                }

                @Override
                public void onAdLoaded()
                {
                    Log.d("TAG=","google banner ad loaded");
                }

                @Override
                public void onAdOpened()
                {
                    Log.d("TAG=","google banner ad opened");
                }

                @Override
                public void onAdClicked()
                {
                    Log.d("TAG=","google banner ad clicked");
                }
            });
        }
        else
        {
            // With ads off, GONE removes the row from the layout instead of leaving an empty gap.
            adContainer.setVisibility(View.GONE);
        }

        // event for first lesson button

        firstLessonButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both fields get the same value; buttons 1 to 6 store 1 to 6, and they are
                // written before Main2Activity is started.
                AppState.lessonIndex = 1;
                AppState.lessonNumber = 1;

                openLessons();
            }
        });

        // event for second lesson button

        secondLessonButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppState.lessonIndex = 2;
                AppState.lessonNumber = 2;

                openLessons();
            }
        });

        // event for third lesson button

        thirdLessonButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppState.lessonIndex = 3;
                AppState.lessonNumber = 3;

                openLessons();

            }
        });

        // event for fourth lesson button

        fourthLessonButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppState.lessonIndex = 4;
                AppState.lessonNumber = 4;

                openLessons();
            }
        });

        // event for fifth lesson button

        fifthLessonButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppState.lessonIndex = 5;
                AppState.lessonNumber = 5;

                openLessons();
            }
        });

        // event for sixth lesson

        sixthLessonButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppState.lessonIndex = 6;
                AppState.lessonNumber = 6;

                openLessons();
            }
        });

        // SplashActivity resets this count to 1, so the first home screen after a launch raises it
        // to 2 and each later re-creation adds one more.
        AppState.launchCount++;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_main, menu);
        
        // On the "samsung" store setting, the third and fourth download entries are hidden;
        // findItem returns null when the menu has no item with that id, so each one is checked
        // first.
        if (AppConfig.storeName.equals("samsung"))
        {
            if (menu.findItem(R.id.action_download_third) != null)
            {
                menu.findItem(R.id.action_download_third).setVisible(false);
            }

            if (menu.findItem(R.id.action_download_fourth) != null)
            {
                menu.findItem(R.id.action_download_fourth).setVisible(false);
            }
        }
        // Returning true makes the menu show.
        return true;
    }

    // dispose all resources ............

    @Override
    protected void onDestroy()
    {
        // The banner view of the second network has a destroy call; the other banner only has its
        // static reference dropped.
        if (facebookBannerAd != null)
        {
            facebookBannerAd.destroy();
        }

        if (bannerAd != null)
        {
            bannerAd = null;
        }

        // The player comes from AppState and was created by SplashActivity, so releasing it here
        // affects every screen that uses it.
        MediaPlayer soundPlayer = AppState.mediaPlayer;
        if (soundPlayer != null)
        {
            soundPlayer.release();
            // Another home screen may still be open; a lesson opened from it makes a new player.
            AppState.mediaPlayer = null;
        }

        // Compared by identity so that a newer home screen that has already registered itself is
        // not unregistered.
        if (AppState.mainActivity == MainActivity.this)
        {
            AppState.mainActivity = null;
        }

        super.onDestroy();
    }

    // when the user choose a menu command ...........

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection

        int id = item.getItemId();

        // for samsung store...............

        if (AppConfig.storeName.equals("samsung"))
        {
            // 1) rate of application

            if (id == R.id.action_rate)
            {
                // For "samsung", each menu item opens that store's page for one package; an empty
                // package setting is passed through as is.
                AdManager.openSamsungStore(getApplicationContext(), AppState.packageName);
            }

            // 2) first application

            if (id == R.id.action_download_first)
            {
                AdManager.openSamsungStore(getApplicationContext(), AppConfig.firstAppPackage);
            }

            // 3) third application

            if (id == R.id.action_download_third)
            {
                AdManager.openSamsungStore(getApplicationContext(), AppConfig.thirdAppPackage);
            }

            // 4) fourth application

            if (id == R.id.action_download_fourth)
            {
                AdManager.openSamsungStore(getApplicationContext(), AppConfig.fourthAppPackage);
            }
        }

        // for google play store................................

        if (AppConfig.storeName.equals("google"))
        {
            // 1) rate of application

            if (id == R.id.action_rate)
            {
                // For "google" the same items open the Play Store page; if storeName matches
                // neither string, the rate and download items do nothing.
                AdManager.openGoogleStore(getApplicationContext(), AppState.packageName);
            }

            // 2) first application

            if (id == R.id.action_download_first)
            {
                AdManager.openGoogleStore(getApplicationContext(), AppConfig.firstAppPackage);
            }

            // 3) third application

            if (id == R.id.action_download_third)
            {
                AdManager.openGoogleStore(getApplicationContext(), AppConfig.thirdAppPackage);
            }

            // 4) fourth application

            if (id == R.id.action_download_fourth)
            {
                AdManager.openGoogleStore(getApplicationContext(), AppConfig.fourthAppPackage);
            }
        }

        // 5) exit application

        if (id == R.id.action_exit)
        {
            // Only this activity finishes; activities below it on the back stack stay.
            finish();
        }

        // 6) share application

        if (id == R.id.action_share_appli)
        {
            shareApp();
        }

        // Handled items are not marked as consumed; the base class result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }
}
