/*
 * Holds an ExportDataObject and a DispatcherProvider. The constructor rejects a null in any of its
 * four arguments with NullPointerException, reporting the first under the name
 * createExportDataObject, and keeps the export data object and dispatchers.
 */
package export;

import crypto.IceEncryptor;
import app.dispatchers.DispatcherProvider;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedExportUseCase {
    private final ExportDataObject exportDataObject;
    private final DispatcherProvider dispatchers;

    public EncryptedExportUseCase(ExportDataObject exportDataObject, IceEncryptor iceEncrypt, Logger logger, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(exportDataObject, "createExportDataObject");
        Intrinsics.checkNotNullParameter(iceEncrypt, "iceEncrypt");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.exportDataObject = exportDataObject;
        this.dispatchers = dispatchers;
    }
}
