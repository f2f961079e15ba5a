/*
 * Holds one static int, KEY, which is public and reassignable.
 */
package viewmodel;

public abstract class ViewModelKeys {

    public static int KEY = 2131296934;
}
