package app.ipc;

/**
 * One argument handed to a reflective call.
 */
public final class ReflectionArgument {
}
