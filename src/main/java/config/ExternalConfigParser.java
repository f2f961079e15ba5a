package config;

import android.os.Bundle;

import java.util.TreeSet;

/**
 * Reads a testing configuration handed over in a launch bundle: each entry names a debug command
 * and holds its argument, and becomes one line "command argument" of the configuration text.
 */
public final class ExternalConfigParser {
    private final String config;

    private ExternalConfigParser(String config) {
        this.config = config;
    }

    /**
     * A missing or empty bundle gives a null configuration.
     */
    public static ExternalConfigParser parse(Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) {
            return new ExternalConfigParser(null);
        }
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<>(bundle.keySet())) {
            Object value = bundle.get(key);
            text.append(key).append(' ').append(value != null ? value : "").append('\n');
        }
        return new ExternalConfigParser(text.toString().trim());
    }

    public String getConfig() {
        return config;
    }
}
