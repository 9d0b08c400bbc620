// Stand-in for Facebook's Audience Network SDK, which is not served here: it fills no ad.
package com.facebook.ads;

public class AdSize
{
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();

    private AdSize()
    {
    }
}
