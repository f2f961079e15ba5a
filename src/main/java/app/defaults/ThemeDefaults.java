package app.defaults;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.ViewIds;

public abstract class ThemeDefaults {
  /**
   * Each call returns a new ActionOnlyNavDirections bound to ViewIds.themeActionId.
   */
  public static NavDirections createDefault() {
    return new ActionOnlyNavDirections(ViewIds.themeActionId);
  }
}
