/*
 * Holds int values built through identity: getFirst and getSecond return 1 and 2, and the shared
 * holder instance forwards its getters to them.
 */
package timing;

public abstract class Durations {
    private static final int first = identity(1);
    private static final int second = identity(2);
    /**
     * Copies values already set above; static fields initialise in textual order, so moving these
     * before their sources would copy 0.
     */
    private static final int firstAlias = first;
    private static final int secondAlias = second;
    public static final int getSecond() {
        return second;
    }

    public static final int getFirst() {
        return first;
    }

    public static int identity(int input) {
        return input;
    }

    public static final class DurationHolder {
        private DurationHolder() {
        }

        public final int getSecond() {
            return Durations.getSecond();
        }

        public final int getFirst() {
            return Durations.getFirst();
        }
    }

    private static final int third = identity(3);
    /**
     * Copies firstAlias, so it holds 1, not third's 3.
     */
    private static final int thirdAlias = firstAlias;
    /**
     * The holder's getters read the static fields on every call rather than caching them.
     */
    public static final DurationHolder holder = new DurationHolder();
}
