/*
 * Keeps an unresolved imports provider together with a DispatcherProvider. The constructor rejects
 * a null in any of its four arguments with NullPointerException naming the first null parameter,
 * and keeps the imports provider and dispatchers.
 */
package export;

import crypto.Decryptor;
import javax.inject.Provider;
import app.dispatchers.DispatcherProvider;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ImportDataUseCase {
    private final Provider imports;
    private final DispatcherProvider dispatchers;

    public ImportDataUseCase(Provider imports, Decryptor decrypt, Logger logger, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(imports, "imports");
        Intrinsics.checkNotNullParameter(decrypt, "decrypt");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.imports = imports;
        this.dispatchers = dispatchers;
    }
}
