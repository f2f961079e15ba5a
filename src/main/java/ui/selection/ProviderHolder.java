package ui.selection;

import F0.E_2;
import F0.P0_2;

public abstract class ProviderHolder {
    /**
     * Created once, when the class loads, from a NullValueProvider.
     */
    private static final P0_2 provider = E_2.h(null, new NullValueProvider(), 1, null);

    public static Config defaultConfig() {
        return emptyConfig();
    }

    /**
     * Always returns null, so defaultConfig does too.
     */
    private static final Config emptyConfig() {
        return null;
    }

    public static final P0_2 getProvider() {
        return provider;
    }
}
