package app.settings;

import java.util.HashSet;
import java.util.Set;

import events.EventHandler;

public class SettingsClassRegistry implements EventHandler {
  private final Set classes = new HashSet();

  /**
   * The set is copied, so later changes to settingsClasses do not reach this registry. A null set throws.
   */
  public SettingsClassRegistry(Set settingsClasses) {
    classes.addAll(settingsClasses);
  }

}
