package app.defaults;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.ViewIds;

public abstract class LocaleDefaults {
  /**
   * Each call returns a new ActionOnlyNavDirections bound to ViewIds.localeActionId.
   */
  public static NavDirections createDefault() {
    return new ActionOnlyNavDirections(ViewIds.localeActionId);
  }
}
