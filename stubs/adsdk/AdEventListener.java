// Stand-in for Google's mobile ads SDK, which is not served here: it fills no ad.
package adsdk;

public interface AdEventListener
{
    void onAdLoaded();

    void onAdFailedToLoad(LoadError error);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();
}
