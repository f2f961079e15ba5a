/*
 * Supplies the shared UnimplementedCallback instance wherever a LegacySettings SuspendAction is
 * requested.
 */
package app.storage;

import app.actions.SuspendAction;
import app.datastore.migration.LegacySettings;

public final class EmptyCallbackProvider {
    public final SuspendAction<LegacySettings> provideEmptyCallback() {
        return UnimplementedCallback.INSTANCE;
    }
}
