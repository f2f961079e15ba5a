/*
 * Adds access to a BootStorage on top of the base boot-state provider.
 */
package app.boot;

import callbacks.BootStorage;

public interface ExtendedBootStateProvider extends BootStateProvider {
    public BootStorage getBootStorage();
}
