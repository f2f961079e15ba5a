/*
 * Holds one layout ID value in a non-final static int read by name.
 */
package app.ui.resources;

public abstract class LayoutRes {
  public static int layoutA = 2131493006;
}
