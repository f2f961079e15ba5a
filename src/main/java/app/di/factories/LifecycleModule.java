package app.di.factories;

/**
 * Module of the process lifecycle owner; its factory carries the provide method.
 */
public final class LifecycleModule {
}
