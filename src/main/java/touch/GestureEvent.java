package touch;

/**
 * Marker for touch event records.
 */
public interface GestureEvent {
}
