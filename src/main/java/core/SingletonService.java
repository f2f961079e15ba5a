package core;

/**
 * The application-wide service that SingletonModule provides.
 */
public interface SingletonService {
}
