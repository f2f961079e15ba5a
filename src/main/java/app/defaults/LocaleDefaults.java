package app.defaults;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.ViewIds;

public abstract class LocaleDefaults {
  /**
   * Each call returns a new ActionOnlyNavDirections bound to ViewIds.actionAllowNotifications.
   */
  public static NavDirections createDefault() {
    return new ActionOnlyNavDirections(ViewIds.actionAllowNotifications);
  }
}
