package ui.selection;

import Qa.a_2;

/**
 * Each call to a() returns null, after a call to defaultConfig.
 */
public final class NullValueProvider implements a_2 {
    @Override
    public final Object a() {
        // The result is discarded, since defaultConfig always returns null.
        ProviderHolder.defaultConfig();
        return null;
    }
}
