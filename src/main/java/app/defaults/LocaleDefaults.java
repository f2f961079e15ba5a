package app.defaults;

import O2.a0_2;
import O2.a_2;

import app.navigation.ViewIds;

public abstract class LocaleDefaults {
  /**
   * Each call returns a new a_2 bound to ViewIds.localeActionId.
   */
  public static a0_2 createDefault() {
    return new a_2(ViewIds.localeActionId);
  }
}
