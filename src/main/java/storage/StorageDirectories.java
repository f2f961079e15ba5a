package storage;

/**
 * The app's storage directories, handed to SystemEnvironment.
 */
public final class StorageDirectories {
}
