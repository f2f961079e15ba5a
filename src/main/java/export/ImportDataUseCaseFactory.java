/*
 * Dagger factory for ImportDataUseCase. create() stores four providers. Each get() resolves the
 * decryptor, logger and dispatchers once but passes the imports provider through, so the use case
 * reads the ExportHandler set lazily. Every call builds a new instance through newInstance().
 */
package export;

import crypto.Decryptor;
import app.dispatchers.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.logging.Logger;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImportDataUseCaseFactory implements Factory<ImportDataUseCase> {
    /**
     * create() types this as a provider of a Set of ExportHandler, the same set type that
     * ExportDataObjectFactory uses for exports.
     */
    private final Provider importsProvider;
    private final Provider decryptorProvider;
    private final Provider loggerProvider;
    private final Provider dispatchersProvider;

    private ImportDataUseCaseFactory(Provider importsProvider, Provider decryptorProvider, Provider loggerProvider, Provider dispatchersProvider) {
        this.importsProvider = importsProvider;
        this.decryptorProvider = decryptorProvider;
        this.loggerProvider = loggerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * The only way to build the factory; the argument order matches newInstance and get().
     */
    public static ImportDataUseCaseFactory create(Provider<Set<ExportHandler>> importsProvider, Provider<Decryptor> decryptorProvider, Provider<Logger> loggerProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new ImportDataUseCaseFactory(importsProvider, decryptorProvider, loggerProvider, dispatchersProvider);
    }

    public static ImportDataUseCase newInstance(javax.inject.Provider imports, Decryptor decrypt, Logger logger, DispatcherProvider dispatchers) {
        return new ImportDataUseCase(imports, decrypt, logger, dispatchers);
    }

    @Override
    public ImportDataUseCase get() {
        // The imports provider itself is handed over, not its value
        return newInstance(importsProvider, (Decryptor) decryptorProvider.get(), (Logger) loggerProvider.get(), (DispatcherProvider) dispatchersProvider.get());
    }
}
