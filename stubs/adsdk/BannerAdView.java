// Stand-in for Google's mobile ads SDK, which is not served here: it fills no ad.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty container; a load reports no fill to the listener, where one is set. */
public class BannerAdView extends FrameLayout
{
    private AdEventListener listener;

    public BannerAdView(Context context)
    {
        super(context);
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdSize(AdSizes size)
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

    // Nothing is ever loaded, so there is nothing to release.
    public void destroy()
    {
    }
}
