/*
 * Holds one string ID value in a non-final static int read by name.
 */
package app.ui.resources;

public abstract class StringRes {
  public static int stringA = 2131886422;
}
