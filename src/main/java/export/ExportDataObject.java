/*
 * Keeps a provider of exports and a DispatcherProvider; the provider is stored unresolved, so the
 * exports are fetched only when its get() is called.
 */
package export;

import javax.inject.Provider;
import app.dispatchers.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ExportDataObject {
    private final Provider exports;
    private final DispatcherProvider dispatchers;

    public ExportDataObject(Provider exports, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(exports, "exports");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.exports = exports;
        this.dispatchers = dispatchers;
    }
}
