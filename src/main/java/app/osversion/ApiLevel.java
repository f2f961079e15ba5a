/*
 * Holds a fixed integer level and tests it against a minimum, inclusively, so level 26 passes
 * isAtLeast(26).
 */
package app.osversion;

public final class ApiLevel {
  private final int level;

  public ApiLevel(int level) {
    this.level = level;
  }

  public final boolean isAtLeast(int version) {
    return this.level >= version;
  }
}
