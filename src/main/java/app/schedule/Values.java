/*
 * Provides a static helper that returns its int argument unchanged.
 */
package app.schedule;

public abstract class Values {
    public static int identity(int value) {
        return value;
    }
}
