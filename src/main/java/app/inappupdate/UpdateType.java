/*
 * Three outcomes choosing which Play update flow, if any, InAppUpdater starts.
 */
package app.inappupdate;

public enum UpdateType {
    REQUIRED,
    RECOMMENDED,
    NONE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
