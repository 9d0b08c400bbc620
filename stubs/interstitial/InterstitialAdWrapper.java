// Stand-in for Google's mobile ads SDK, which is not served here: it fills no ad.
package interstitial;

import android.content.Context;

import adsdk.AdEventListener;
import adsdk.LoadError;

/** Never loaded; a load reports no fill to the listener, where one is set. */
public class InterstitialAdWrapper
{
    private AdEventListener listener;

    public InterstitialAdWrapper(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdEventListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        if (listener != null)
        {
            listener.onAdFailedToLoad(new LoadError("No fill"));
        }
    }

    public boolean isLoaded()
    {
        return false;
    }

    // Nothing is ever loaded, so there is nothing to show.
    public void show()
    {
    }
}
