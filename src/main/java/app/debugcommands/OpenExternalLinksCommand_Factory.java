/*
 * Dagger-generated factory for OpenExternalLinksCommand. create wraps the preference store
 * provider. Each get reads that provider and builds the command through newInstance, so every call
 * returns a new command.
 */
package app.debugcommands;

import preferences.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenExternalLinksCommand_Factory implements Factory<OpenExternalLinksCommand> {
    /**
     * Untyped Provider field, so get casts its value to PreferenceStore.
     */
    private final Provider preferencesProvider;

    private OpenExternalLinksCommand_Factory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static OpenExternalLinksCommand_Factory create(Provider<PreferenceStore> preferencesProvider) {
        return new OpenExternalLinksCommand_Factory(preferencesProvider);
    }

    public static OpenExternalLinksCommand newInstance(PreferenceStore preferences) {
        return new OpenExternalLinksCommand(preferences);
    }

    @Override
    public OpenExternalLinksCommand get() {
        // A new command is built on every call, so any sharing comes only from the PreferenceStore
        // the provider returns.
        return newInstance((PreferenceStore) this.preferencesProvider.get());
    }
}
