package app.intent;

/**
 * Name of one broadcast intent action. create() checks nothing and returns the name; box() wraps it
 * for sets, which compare by name.
 */
public final class IntentAction {
    private final String action;

    private IntentAction(String action) {
        this.action = action;
    }

    public static String create(String action) {
        return action;
    }

    public static IntentAction box(String action) {
        return new IntentAction(action);
    }

    public String unbox() {
        return action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntentAction && action.equals(((IntentAction) other).action);
    }

    @Override
    public int hashCode() {
        return action.hashCode();
    }
}
