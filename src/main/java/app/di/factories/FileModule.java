package app.di.factories;

/**
 * Module of the package name and the app's directories; its factories carry the provide methods.
 */
public final class FileModule {
}
