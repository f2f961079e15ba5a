package events;

/**
 * Parameter and result type of the plain named events.
 */
public class EventData {
}
