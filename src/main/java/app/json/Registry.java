package app.json;

import app.settings.ViewModelKey;

/**
 * Maps keys to {@link JsonWritable} instances.
 */
public interface Registry {
    /**
     * Register an instance under the given key
     *
     * @param viewModelKey key to register the instance under
     * @param jsonWritable instance to register
     */
    void register(ViewModelKey viewModelKey, JsonWritable jsonWritable);

    /**
     * Get the instance related to the key
     *
     * @param viewModelKey key the instance was registered under
     * @return the instance for the given key
     */
    <T extends JsonWritable> T get(ViewModelKey viewModelKey);
}
