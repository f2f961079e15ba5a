/*
 * Dagger factory for ExportDataUseCase. create() stores the ExportDataObject provider, and every
 * get() resolves it once and returns a new use case through newInstance().
 */
package export;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExportDataUseCaseFactory implements Factory<ExportDataUseCase> {
    /**
     * Raw-typed, so get() casts the value; a provider of another type fails there with
     * ClassCastException.
     */
    private final Provider exportDataObjectProvider;

    private ExportDataUseCaseFactory(Provider exportDataObjectProvider) {
        this.exportDataObjectProvider = exportDataObjectProvider;
    }

    public static ExportDataUseCaseFactory create(Provider<ExportDataObject> exportDataObjectProvider) {
        return new ExportDataUseCaseFactory(exportDataObjectProvider);
    }

    public static ExportDataUseCase newInstance(ExportDataObject exportDataObject) {
        return new ExportDataUseCase(exportDataObject);
    }

    @Override
    public ExportDataUseCase get() {
        return newInstance((ExportDataObject) exportDataObjectProvider.get());
    }
}
