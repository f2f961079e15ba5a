package app.defaults;

import O2.a0_2;
import O2.a_2;

import app.navigation.Directions;
import app.navigation.ViewIds;

public abstract class TokenDefaults {
  public static a0_2 createDefault() {
    // Each call returns a new a_2 bound to ViewIds.localeActionId.
    return new a_2(ViewIds.localeActionId);
  }

  public static Directions.ShowErrorAction createEntry(String title, String text) {
    return Directions.showError(title, text);
  }
}
