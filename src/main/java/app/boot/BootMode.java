/*
 * Lists three boot modes: default, recovery and direct boot.
 */
package app.boot;

public enum BootMode {
    DEFAULT,
    RECOVERY,
    DIRECT_BOOT
}
