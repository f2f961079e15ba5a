/*
 * Holds one ID value in a non-final static int read by name.
 */
package app.ui.resources;

public abstract class IdRes {
  public static int idA = 2131296842;
}
