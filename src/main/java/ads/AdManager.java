/*
 * Static helpers that the screens call to open store pages and to load and show ads, plus the
 * static AppState fields that the screens share. Store links are built by appending a package id
 * to a fixed address and opened as view intents in a new task. The load methods send a request to
 * each network that the name selects, and "both" selects both of them. showInterstitial then picks
 * whichever loaded ad the rules prefer, or moves the caller on to its next screen when none is
 * ready.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adsdk.BannerAdView;

import interstitial.InterstitialAdWrapper;

/**
 * The store and ad calls of the screens, and the state that they share. A network is named
 * "google", "facebook" or "both".
 */
public class AdManager
{
    /**
     * Values that one screen sets and another reads.
     */
    public static class AppState
    {
        /**
         * Boxed, so it stays null until a screen assigns it, and unboxing it before that throws
         * NullPointerException. The primitive fields below start at 0 or false instead.
         */
        public static Integer launchCount;
        public static boolean adsEnabled, facebookLoaded, googleLoaded, adDisplayed;
        /**
         * Boxed like launchCount: null, not false, until some screen sets it.
         */
        public static Boolean mainVisible;
        public static int adMode, lessonIndex, lessonNumber, startWord, currentTrack;
        public static String packageName, language, languageCode, audioUri;
        public static Context appContext;
        public static Activity splashActivity, mainActivity, activity;
        public static Intent mainIntent, lessonsIntent, adPlacement;
        /**
         * A single static slot for the player, so whichever screen assigns it last owns it.
         * SoundTest reads it here to see what a lesson plays.
         */
        public static MediaPlayer mediaPlayer;
    }

    // the versionName of the manifest

    public static String getVersion(Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // An empty name, never null, when the package manager does not know this package.
            return "";
        }
    }

    public static void openGoogleStore(Context context, String packageId)
    {
        // The id is appended as given, so "estonian.courses.offline" gives the exact Play address
        // that MainActivityTest expects as OWN_PAGE.
        openPage(context, "https://play.google.com/store/apps/details?id=" + packageId);
    }

    public static void openSamsungStore(Context context, String packageId)
    {
        openPage(context, "https://galaxystore.samsung.com/detail/" + packageId);
    }

    // The callers pass the application context, which can start an activity only in a new task.
    private static void openPage(Context context, String address)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A name other than "google", "facebook" or "both" (for example "none") matches neither
     * network, so the load methods below then do nothing. A null network throws here.
     */
    private static boolean uses(String network, String name)
    {
        return network.equals(name) || network.equals("both");
    }

    /**
     * Google is asked first, then Facebook. An argument for a network that is not named is never
     * touched, so it may be null, and each network reports only to its own listener.
     */
    public static void loadBanner(String network, BannerAdView googleBanner, AdView facebookBanner, AdListener facebookListener)
    {
        if (uses(network, "google"))
        {
            googleBanner.loadAd();
        }

        if (uses(network, "facebook"))
        {
            facebookBanner.loadAd(facebookListener);
        }
    }

    /**
     * Same selection as loadBanner. With "both", two separate requests go out and each one
     * succeeds or fails on its own.
     */
    public static void loadInterstitial(String network, InterstitialAdWrapper googleAd, InterstitialAd facebookAd, InterstitialAdListener facebookListener)
    {
        if (uses(network, "google"))
        {
            googleAd.loadAd();
        }

        if (uses(network, "facebook"))
        {
            facebookAd.loadAd(facebookListener);
        }
    }

    /**
     * Shows a loaded interstitial, the named network's first. Where none is loaded and
     * openNextIfNone is set, the activity starts next and finishes.
     */
    public static void showInterstitial(String network, InterstitialAdWrapper googleAd, InterstitialAd facebookAd, Activity activity, Intent next, boolean openNextIfNone)
    {
        // A null ad counts as not ready, so a screen may pass null for a network it never created.
        boolean googleReady = googleAd != null && googleAd.isLoaded();
        boolean facebookReady = facebookAd != null && facebookAd.isAdLoaded();

        // Facebook wins when it is named or Google has nothing ready. With "both" or "google" and
        // both ads loaded, Google's is shown. With "google" and only Facebook's loaded, Facebook's
        // is shown anyway.
        if (facebookReady && (network.equals("facebook") || !googleReady))
        {
            facebookAd.show();
        }
        else if (googleReady)
        {
            googleAd.show();
        }
        else if (openNextIfNone)
        {
            // Reached only when neither ad is ready. When an ad is shown, next is not started
            // here, so the caller stays on its screen.
            activity.startActivity(next);
            activity.finish();
        }
    }
}
