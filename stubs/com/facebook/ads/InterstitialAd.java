// Stand-in for Facebook's Audience Network SDK, which is not served here: it fills no ad.
package com.facebook.ads;

import android.content.Context;

/** Never loaded; a load reports no fill to the listener, where one is given. */
public class InterstitialAd implements Ad
{
    public InterstitialAd(Context context, String placementId)
    {
    }

    public void loadAd(InterstitialAdListener listener)
    {
        if (listener != null)
        {
            listener.onError(this, new AdError("No fill"));
        }
    }

    /**
     * Always false, while the SDK returns true once an ad loads.
     */
    public boolean isAdLoaded()
    {
        return false;
    }

    // Nothing is ever loaded, so there is nothing to show.
    public void show()
    {
    }

    public void destroy()
    {
    }
}
