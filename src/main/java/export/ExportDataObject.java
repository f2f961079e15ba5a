package export;

import di.InstanceProvider;
import app.dispatchers.DispatcherProvider;
import runtime.Intrinsics;

/**
 * Holds the export handler provider and the dispatchers. Both must be non-null, or construction
 * throws.
 */
public final class ExportDataObject {
    private final InstanceProvider exports;
    private final DispatcherProvider dispatchers;

    public ExportDataObject(InstanceProvider exports, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(exports, "exports");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.exports = exports;
        this.dispatchers = dispatchers;
    }
}
