/*
 * Dagger-generated factory for ExportDebugLogsCommand. Its two File providers are told apart by
 * the source-directory and export-directory qualifiers listed in QualifierMetadata. Each get reads
 * both providers and calls the constructor through newInstance, so every call yields a new
 * command.
 */
package app.debugcommands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@DaggerGenerated
@QualifierMetadata({"com.quanorix.myeset.hilt.qualifier.SourceDirectory", "com.quanorix.myeset.hilt.qualifier.ExportDirectory"})
@ScopeMetadata
public final class ExportDebugLogsCommand_Factory implements Factory<ExportDebugLogsCommand> {
    // Untyped Provider fields, so get casts each value to File.
    private final Provider sourceDirProvider;
    private final Provider exportDirProvider;

    private ExportDebugLogsCommand_Factory(Provider sourceDirProvider, Provider exportDirProvider) {
        this.sourceDirProvider = sourceDirProvider;
        this.exportDirProvider = exportDirProvider;
    }

    public static ExportDebugLogsCommand_Factory create(Provider<File> sourceDirProvider, Provider<File> exportDirProvider) {
        return new ExportDebugLogsCommand_Factory(sourceDirProvider, exportDirProvider);
    }

    public static ExportDebugLogsCommand newInstance(File sourceDir, File exportDir) {
        return new ExportDebugLogsCommand(sourceDir, exportDir);
    }

    @Override
    public ExportDebugLogsCommand get() {
        // The source directory comes first and the export directory second, in constructor order.
        // The export value is passed on without a null check.
        return newInstance((File) this.sourceDirProvider.get(), (File) this.exportDirProvider.get());
    }
}
