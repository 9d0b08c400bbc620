/*
 * Runs at app launch: it resets the shared AppState, creates the shared media player and the
 * intents, shows version and progress text, and counts down before going to the home screen. With
 * ads on, it starts loading an interstitial from both networks through AdManager and, when the
 * 4-second timer ends, asks AdManager to show one, passing this activity and the main intent.
 * Either interstitial's close callback opens MainActivity only while mainVisible is still false,
 * which stops a second home screen from opening once one is up. With ads off, a 2-second timer
 * opens MainActivity directly. onDestroy cancels the timer and releases the ad objects.
 */
package com.lorvinia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;

import adsdk.AdEventListener;
import adsdk.LoadError;

import interstitial.InterstitialAdWrapper;

import ads.AdManager;
import ads.AdManager.AppState;

import estonian.courses.offline.R;

/**
 * Launch screen that prepares shared state and shows a timed interstitial before the home screen.
 */
public class SplashActivity extends AppCompatActivity
{
    private final String tag = SplashActivity.class.getSimpleName();
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private InterstitialAdListener facebookInterstitialListener;
    InterstitialAdWrapper googleInterstitial;

    String progressText;
    Integer tickCount;
    /**
     * Kept as a field so onDestroy can cancel it.
     */
    CountDownTimer splashTimer;
    TextView splashText, appTitleView, lessonNumberView, versionView;

    // open the main activity ...................

    public void openMainActivity()
    {
        // Finishing removes the splash from the back stack, so Back from the home screen does not
        // return here.
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this call comes before the
        // layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // hide action bar

        ActionBar myActionBar = getSupportActionBar();

        if (myActionBar != null)
        {
            myActionBar.hide();
        }

        // execute when app is launched

        AppState.launchCount = 1;
        // Set on every splash creation; MainActivity reads it to decide whether to build the
        // banner row.
        AppState.adsEnabled = true;

        // The load and display flags are cleared so nothing from an earlier launch carries over.
        AppState.facebookLoaded = false;
        AppState.googleLoaded = false;

        AppState.adDisplayed = false;

        // One player is shared through AppState; MainActivity.onDestroy releases it and sets it to
        // null.
        AppState.mediaPlayer = new MediaPlayer();

        // change progress text

        tickCount = 0;

        // set splash activity

        AppState.splashActivity = SplashActivity.this;

        // False until MainActivity.onCreate sets it to true; both ad close callbacks test it
        // before opening the home screen.
        AppState.mainVisible = false;

        // set application context and intents .............

        AppState.appContext = getApplicationContext();

        // Stored globally so AdManager can be handed the home-screen intent when the timer ends.
        AppState.mainIntent = new Intent(SplashActivity.this, MainActivity.class);

        AppState.lessonsIntent = new Intent(SplashActivity.this, Main2Activity.class);

        // get text view component id from splash activity ................

        splashText = findViewById(R.id.textViewSplash);
        appTitleView = findViewById(R.id.AppTitle);
        lessonNumberView = findViewById(R.id.LessonNumber);
        versionView = findViewById(R.id.VersionApplication);

        // Shows a localized label followed by the version AdManager reads from the context, in
        // parentheses.
        String result = getResources().getString(R.string.txt6) +  " : (" + AdManager.getVersion(getApplicationContext()) + ")";
        versionView.setText(result);

        // lesson number text .....................

        lessonNumberView.setText(getResources().getString(R.string.txt5) +  " : (2)");

        //******** 1) initialize and setup Facebook Audience Network SDK for advertisements ***********

        AudienceNetworkAds.initialize(this);

        // create an interstitial ad

        facebookInterstitial = new com.facebook.ads.InterstitialAd(AppState.appContext, AppConfig.facebookInterstitialPlacementId);

        // create a listener for facebook interstitial ad and override methodes

        facebookInterstitialListener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                Log.e("TAG=", "facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                Log.e("TAG=", "facebook Interstitial ad dismissed.");

                // mainVisible was set to false earlier in onCreate, so equals is never called on
                // null here.
                if (AppState.mainVisible.equals(false))
                {
                    openMainActivity();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
                // A load error only logs; the timer still runs, and navigation then depends on
                // AdManager's show call.
                Log.e("TAG=", "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                Log.d("TAG=", "facebook Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                Log.d("TAG=", "facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                Log.d("TAG=", "facebook Interstitial ad impression logged!");
            }
        };

        //**************** 2) create google interstitial ad ............

        googleInterstitial = new InterstitialAdWrapper(SplashActivity.this);

        // set the interstitial ad unit id ....................

        googleInterstitial.setAdUnitId(AppConfig.interstitialAdUnitId);

        // create google interstitial ad listener

        googleInterstitial.setAdListener(new AdEventListener()
        {
            @Override
            public void onAdClosed()
            {
                Log.d("TAG=", "google Interstitial ad closed");

                // Same guard as the other network's dismiss handler, so whichever ad closes first
                // opens the home screen only once.
                if (AppState.mainVisible.equals(false))
                {
                    openMainActivity();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadError error)
            {
                Log.d("TAG=","google Interstitial Failed To Load : " + error.getMessage());
            }

            @Override
            public void onAdLeftApplication()
            {
                Log.d("TAG=","google Interstitial Left Application");
            }

            @Override
            public void onAdLoaded()
            {
                Log.d("TAG=","google Interstitial loaded");
            }

            @Override
            public void onAdOpened()
            {
                Log.d("TAG=","google Interstitial ad was showed");
            }

            @Override
            public void onAdClicked()
            {
                Log.d("TAG=","google Interstitial ad clicked");
            }
        });

        // open the main activity after splash time is up !!!!!

        if (AppState.adsEnabled)
        {
            // load the interstitial ads

            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                // Loads from both networks, but only when the current configuration reports
                // portrait; otherwise nothing is loaded here.
                AdManager.loadInterstitial("both", googleInterstitial, facebookInterstitial, facebookInterstitialListener);
            }

            // set the count down time for splash text ..........

            splashTimer = new CountDownTimer(4000L, 500L)
            {
                @Override
                public void onFinish()
                {
                    // Passes "google" as the network choice, plus this splash and the main intent;
                    // the move to the home screen then depends on AdManager and the close
                    // callbacks above.
                    AdManager.showInterstitial("google", googleInterstitial, facebookInterstitial, AppState.splashActivity, AppState.mainIntent, true);
                }

                @Override
                public void onTick(long millisUntilFinished)
                {
                    tickCount++;

                    if (tickCount < 9)
                    {
                        // The count climbs with each tick over a fixed 7, so the third tick shows
                        // "( 3 / 7 )".
                        progressText = "( " + tickCount.toString() + " / 7 )";
                        splashText.setText(progressText);
                    }
                }
            };
        }
        else
        {
            // Without ads, a 2000 ms timer ticks every 1000 ms and opens the home screen directly
            // when it ends.
            splashTimer = new CountDownTimer(2000L, 1000L)
            {
                @Override
                public void onFinish()
                {
                    openMainActivity();
                }

                @Override
                public void onTick(long millisUntilFinished)
                {
                    tickCount++;

                    if (tickCount < 10)
                    {
                        // The first tick shows "( 1 / 2 )".
                        progressText = "( " + tickCount.toString() + " / 2 )";
                        splashText.setText(progressText);
                    }
                }
            };
        }

        // execute the splash timer ...............

        splashTimer.start();
    }

    @Override
    protected void onDestroy()
    {
        // Stops the countdown, so a splash left before it ends opens nothing.
        if (splashTimer != null)
        {
            splashTimer.cancel();
        }

        // Cleared only if it still points to this instance, matching the check in
        // MainActivity.onDestroy.
        if (AppState.splashActivity == SplashActivity.this)
        {
            AppState.splashActivity = null;
        }

        if (facebookInterstitial != null)
        {
            // Releases the interstitial of the second network; the other interstitial only has its
            // reference dropped.
            facebookInterstitial.destroy();
        }

        if (googleInterstitial != null)
        {
            googleInterstitial = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // Only calls the base class; the timer keeps running while the activity is paused.
        super.onPause();
    }
}
