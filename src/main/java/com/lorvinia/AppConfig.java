package com.lorvinia;

/**
 * Static settings read by both activities. storeName is compared with equals, so it must be
 * exactly "google" or "samsung". Any other value makes the rate and download items do nothing.
 */
public class AppConfig
{

    // banner and interstitial ad unit ids

    static String bannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    static String interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    static String facebookInterstitialPlacementId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    static String facebookBannerPlacementId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";

    // application title text

    static String appTitle = "Learning Estonian language";

    // first application package name

    static String firstAppPackage = "";

    // third application package id (for samsung and google play store)

    static String thirdAppPackage = "";

    // fourth application package id (for samsung and google play store)

    static String fourthAppPackage = "estonian.animals.names.with.sounds";

    // language name

    static String languageName = "Estonian";

    static Integer defaultCounter = 1;

    // store name (google account or samsung store)

    static String storeName = "google";
}
