package timing;

import M1.y_2;

public interface Ticker {

    /**
     * Both default duration getters ignore their arguments and return the same value from
     * Y0.e_2.b.
     */
    default long getDefaultDuration(long input, int tail) {
        return Y0.e_2.b.c();
    }

    default Object awaitRange(long min, long max, Ha.e_2 completion) {
        return awaitRangeResult(this, min, max, completion);
    }

    default Object await(long click_epoch, Ha.e_2 completion) {
        return awaitResult(this, click_epoch, completion);
    }

    default long getDefaultDurationRange(long min, long max, int tail) {
        return Y0.e_2.b.c();
    }

    /**
     * Both static helpers ignore the ticker, bounds and completion, so the instance await methods
     * give the same result for any arguments.
     */
    static Object awaitRangeResult(Ticker ticker, long min, long max, Ha.e_2 completion) {
        return y_2.b(y_2.b.a());
    }

    static Object awaitResult(Ticker ticker, long click_epoch, Ha.e_2 completion) {
        return y_2.b(y_2.b.a());
    }
}
