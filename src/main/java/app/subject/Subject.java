package app.subject;

/**
 * What a visitor is applied to.
 */
public interface Subject {
}
