package app.defaults;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.ViewIds;

public abstract class OptionDefaults {
  /**
   * Each call returns a new ActionOnlyNavDirections bound to ViewIds.actionEnrollment.
   */
  public static NavDirections createDefault() {
    return new ActionOnlyNavDirections(ViewIds.actionEnrollment);
  }
}
