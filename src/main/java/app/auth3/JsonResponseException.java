/*
 * Checked throwable with a fixed message that keeps the raw body of a response whose JSON reported
 * an error.
 */
package app.auth3;

public class JsonResponseException extends Throwable {

    private final String responseBody;

    public JsonResponseException(String responseBody) {
        super("JSON response contains error");
        this.responseBody = responseBody;
    }
}
