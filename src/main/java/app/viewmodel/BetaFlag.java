package app.viewmodel;

/**
 * A static flag check whose isEnabled always returns true.
 */
public abstract class BetaFlag
{

    public static boolean isEnabled() {
        return true;
    }
}
