package callbacks;

/**
 * Storage that a boot state provider hands out for use before the device is unlocked.
 */
public interface BootStorage {
}
