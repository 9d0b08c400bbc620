// Stand-in for Google's mobile ads SDK, which is not served here: it fills no ad.
package adsdk;

public class AdSizes
{
    public static final AdSizes BANNER = new AdSizes();

    private AdSizes()
    {
    }
}
