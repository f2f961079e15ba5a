/*
 * Dagger factory for EncryptedExportUseCase. create() stores four providers, and each get() reads
 * the export data object, encryptor, logger and dispatchers once and builds a new use case through
 * newInstance(). Nothing is cached here, so any reuse of instances comes from the providers.
 */
package export;

import crypto.IceEncryptor;
import app.dispatchers.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.logging.Logger;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EncryptedExportUseCaseFactory implements Factory<EncryptedExportUseCase> {
    /**
     * Raw-typed, so get() casts each value; a provider of the wrong type fails there with
     * ClassCastException.
     */
    private final Provider exportDataObjectProvider;
    private final Provider iceEncryptorProvider;
    private final Provider loggerProvider;
    private final Provider dispatchersProvider;

    private EncryptedExportUseCaseFactory(Provider exportDataObjectProvider, Provider iceEncryptorProvider, Provider loggerProvider, Provider dispatchersProvider) {
        this.exportDataObjectProvider = exportDataObjectProvider;
        this.iceEncryptorProvider = iceEncryptorProvider;
        this.loggerProvider = loggerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory; the parameter
     * order matches newInstance.
     */
    public static EncryptedExportUseCaseFactory create(Provider<ExportDataObject> exportDataObjectProvider, Provider<IceEncryptor> iceEncryptorProvider, Provider<Logger> loggerProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new EncryptedExportUseCaseFactory(exportDataObjectProvider, iceEncryptorProvider, loggerProvider, dispatchersProvider);
    }

    /**
     * Lets callers build the use case directly from values.
     */
    public static EncryptedExportUseCase newInstance(ExportDataObject exportDataObject, IceEncryptor iceEncrypt, Logger logger, DispatcherProvider dispatchers) {
        return new EncryptedExportUseCase(exportDataObject, iceEncrypt, logger, dispatchers);
    }

    @Override
    public EncryptedExportUseCase get() {
        return newInstance((ExportDataObject) exportDataObjectProvider.get(), (IceEncryptor) iceEncryptorProvider.get(), (Logger) loggerProvider.get(), (DispatcherProvider) dispatchersProvider.get());
    }
}
