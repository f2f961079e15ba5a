/*
 * Builds ExportDataObject from a provider of the ExportHandler set and a dispatcher provider.
 * get() resolves only the dispatchers and passes the set provider itself, so each ExportDataObject
 * reads the set lazily.
 */
package export;

import app.dispatchers.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExportDataObjectFactory implements Factory<ExportDataObject> {
    private final Provider exportsProvider;
    private final Provider dispatchersProvider;

    private ExportDataObjectFactory(Provider exportsProvider, Provider dispatchersProvider) {
        this.exportsProvider = exportsProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * The only way to build the factory; the typed parameter fixes that the exports provider
     * yields a Set of ExportHandler.
     */
    public static ExportDataObjectFactory create(Provider<Set<ExportHandler>> exportsProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new ExportDataObjectFactory(exportsProvider, dispatchersProvider);
    }

    public static ExportDataObject newInstance(javax.inject.Provider exports, DispatcherProvider dispatchers) {
        return new ExportDataObject(exports, dispatchers);
    }

    @Override
    public ExportDataObject get() {
        // The exports provider itself is handed over, not its value
        return newInstance(exportsProvider, (DispatcherProvider) dispatchersProvider.get());
    }
}
