package app.config;

import runtime.ParameterChecks;

public abstract class StringExtensionsKt {
  /**
   * Returns its argument after the parameter check named "value".
   */
  public static String requireValue(String value) {
	ParameterChecks.requireParameter(value, "value");
	return value;
  }
}
