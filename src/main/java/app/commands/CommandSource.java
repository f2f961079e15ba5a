package app.commands;

/**
 * The originator of an event request.
 */
public interface CommandSource {
}
