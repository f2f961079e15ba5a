package app.viewmodel;

/**
 * A static flag check whose isEnabled always returns true.
 */
public abstract class GammaFlag
{
    public static boolean isEnabled()
    {
        return true;
    }
}
