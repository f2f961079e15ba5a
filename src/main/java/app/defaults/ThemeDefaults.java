package app.defaults;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.ViewIds;

public abstract class ThemeDefaults {
  /**
   * Each call returns a new ActionOnlyNavDirections bound to ViewIds.showWebPortal.
   */
  public static NavDirections createDefault() {
    return new ActionOnlyNavDirections(ViewIds.showWebPortal);
  }
}
