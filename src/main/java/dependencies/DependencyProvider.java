package dependencies;

import java.util.Map;

/**
 * The components that the component manager hands out for event-handler types, by type.
 */
public class DependencyProvider {
    private final Map<Class<?>, ? extends Dependency> dependencies;

    public DependencyProvider(Map<Class<?>, ? extends Dependency> dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * @return the component registered for the type, or null
     */
    public Dependency get(Class<?> type) {
        return dependencies.get(type);
    }
}
