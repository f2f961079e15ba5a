/*
 * Returns its argument after a Kotlin null check that throws on null.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringExtensionsKt {
  public static String requireValue(String value) {
	Intrinsics.checkNotNullParameter(value, "value");
	return value;
  }
}
