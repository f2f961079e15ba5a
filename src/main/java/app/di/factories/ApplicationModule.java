package app.di.factories;

/**
 * Module of the application values (ApplicationInfo, version code, target API level, cache
 * directory); its factories carry the provide methods.
 */
public final class ApplicationModule {
}
