package ui.selection;

import kotlin.jvm.functions.Function0;

/**
 * Each call to invoke() returns null, after a call to defaultConfig.
 */
public final class NullValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        // The result is discarded, since defaultConfig always returns null.
        ProviderHolder.defaultConfig();
        return null;
    }
}
