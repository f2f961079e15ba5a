package app.viewmodel;

/**
 * A static flag check whose isEnabled always returns true.
 */
public abstract class AlphaFlag
{
    public static boolean isEnabled() {
        return true;
    }
}
