/*
 * Declares one string constant whose value is the data key "type".
 */
package app.messaging;

public interface DataKeys {
    String TYPE = "type";
}
