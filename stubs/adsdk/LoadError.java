// Stand-in for Google's mobile ads SDK, which is not served here: it fills no ad.
package adsdk;

public class LoadError
{
    private final String message;

    public LoadError(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
}
