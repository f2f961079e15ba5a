package app.di.factories;

/**
 * Module of the set of settings classes; its factory carries the provide method.
 */
public final class SettingsClassModule {
}
