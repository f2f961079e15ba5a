package app.di.factories;

/**
 * Module of the singleton service; its factory carries the provide method.
 */
public final class SingletonModule {
}
