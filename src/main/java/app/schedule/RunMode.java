/*
 * Lists the two run modes and keeps their Kotlin enum entries.
 */
package app.schedule;

public enum RunMode {
    RUN_NOW,
    SCHEDULE;

    private static final kotlin.enums.EnumEntries lookup =
            kotlin.enums.EnumEntriesKt.enumEntries(values());
}
