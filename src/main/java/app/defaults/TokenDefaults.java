/*
 * Static helpers that build navigation directions: one fixed action toward
 * ViewIds.actionAllowNotifications, and one error action whose title and text are passed straight
 * to Directions.showError.
 */
package app.defaults;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.Directions;
import app.navigation.ViewIds;

public abstract class TokenDefaults {
  public static NavDirections createDefault() {
    // Each call returns a new ActionOnlyNavDirections bound to ViewIds.actionAllowNotifications.
    return new ActionOnlyNavDirections(ViewIds.actionAllowNotifications);
  }

  public static Directions.ShowErrorAction createEntry(String title, String text) {
    return Directions.showError(title, text);
  }
}
