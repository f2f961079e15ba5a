/*
 * Supplies a single shared SuspendAction over LegacySettings whose execute ignores its
 * continuation and throws.
 */
package app.storage;

import app.actions.SuspendAction;
import app.datastore.migration.LegacySettings;
import kotlin.coroutines.Continuation;

// Placeholder action that always fails when invoked.
final class UnimplementedCallback implements SuspendAction<LegacySettings> {
    public static final UnimplementedCallback INSTANCE = new UnimplementedCallback();

    @Override
    public final Object execute(Continuation<? super LegacySettings> continuation) {
        // Throws IllegalStateException synchronously, so no LegacySettings value is ever produced.
        throw new IllegalStateException("Not implemented");
    }
}
