/*
 * Checked throwable that carries an HTTP status code and a message, with helpers that sort the
 * code into the client or server error range.
 */
package app.auth3;

public class HttpStatusException extends Throwable {
    private final int statusCode;
    private final String message;

    public HttpStatusException(int code, String msg)
    {
        super();
        this.statusCode = code;
        this.message = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isClientError() {
        // Range is 400 inclusive to 500 exclusive, so 404 counts and 500 does not.
        return statusCode >= 400 && statusCode < 500;
    }

    public boolean isServerError() {
        // No upper bound, so 503 and 599 both count.
        return statusCode >= 500;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
