// Stand-in for Facebook's Audience Network SDK, which is not served here: it fills no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty container; a load reports no fill to the listener, where one is given. */
public class AdView extends FrameLayout implements Ad
{
    public AdView(Context context, String placementId, AdSize size)
    {
        super(context);
    }

    /**
     * Fails at once, without the network request the SDK makes.
     */
    public void loadAd(AdListener listener)
    {
        if (listener != null)
        {
            listener.onError(this, new AdError("No fill"));
        }
    }

    public void destroy()
    {
    }
}
