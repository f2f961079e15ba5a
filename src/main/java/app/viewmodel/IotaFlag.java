/*
 * Reports the flag as on: isEnabled always returns true.
 */
package app.viewmodel;

public abstract class IotaFlag
{
    public static boolean isEnabled()
    {
        return true;
    }
}
