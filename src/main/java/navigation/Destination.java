package navigation;

/**
 * A place in the app that a notification tap can lead to.
 */
public interface Destination {
    interface NavigationTarget {
    }
}
