package dependencies;

import java.util.Map;

/**
 * Looks dependencies up by their class in the map it was given.
 */
public class DependencyProvider {
    private final Map<Class<?>, ? extends Dependency> dependencies;

    public DependencyProvider(Map<Class<?>, ? extends Dependency> dependencies) {
        this.dependencies = dependencies;
    }

    public Dependency get(Class type) {
        return dependencies.get(type);
    }
}
