package ui.placeholders;

/**
 * What an error code maps to.
 */
public interface ErrorInfo {
}
