/*
 * Kinds of change a setting can report: none, a plain set, or list edits.
 */
package app.settings;

public enum ChangeType {
  NONE,
  SET,
  LIST_ADDED,
  LIST_REMOVED,
  LIST_UPDATED,
  LIST_CLEARED;

  private ChangeType() {
  }
}
