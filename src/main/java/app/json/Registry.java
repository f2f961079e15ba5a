package app.json;

import app.settings.SettingKey;

/**
 * Maps keys to {@link JsonWritable} instances.
 */
public interface Registry {
    /**
     * Register an instance under the given key
     *
     * @param settingKey key to register the instance under
     * @param jsonWritable instance to register
     */
    void register(SettingKey settingKey, JsonWritable jsonWritable);

    /**
     * Get the instance related to the key
     *
     * @param settingKey key the instance was registered under
     * @return the instance for the given key
     */
    <T extends JsonWritable> T get(SettingKey settingKey);
}
