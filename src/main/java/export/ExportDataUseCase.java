/*
 * Wraps one ExportDataObject, rejecting null with NullPointerException reported under the name
 * createExportDataObject.
 */
package export;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataUseCase {
    private final ExportDataObject exportDataObject;

    public ExportDataUseCase(ExportDataObject exportDataObject) {
        Intrinsics.checkNotNullParameter(exportDataObject, "createExportDataObject");
        this.exportDataObject = exportDataObject;
    }
}
