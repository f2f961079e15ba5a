/*
 * Holds the outcome of a navigate-for-result round trip, built only through three factories.
 * consumeResult returns UNDEFINED when no destination was recorded, SUCCESSFUL with the stored
 * value, or CANCELED when the destination was recorded but no value was stored.
 */
package app.ui;

public class Result {
    private final Object value;
    private final Status status;

    private Result(Object value, Status status) {
        this.value = value;
        this.status = status;
    }

    public static Result canceled() {
        return new Result((Object)null, Status.CANCELED);
    }

    public static Result successful(Object value) {
        return new Result(value, Status.SUCCESSFUL);
    }

    public static Result undefined() {
        return new Result((Object)null, Status.UNDEFINED);
    }

    public Object getValue() {
        return this.value;
    }

    public Status getStatus() {
        return this.status;
    }

    public static enum Status {
        UNDEFINED,
        SUCCESSFUL,
        CANCELED;

        private Status() {
        }
    }
}
