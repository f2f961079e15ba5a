/*
 * Interface of default methods that ignore their arguments and return fixed zero values. The
 * duration getters return a zero Offset as a long, and the await methods return a zero Velocity
 * through static helpers.
 */
package timing;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.VelocityKt;

import kotlin.coroutines.Continuation;

public interface Ticker {

    /**
     * Both default duration getters ignore their arguments and return the same value,
     * Offset(0f, 0f).
     */
    default long getDefaultDuration(long input, int tail) {
        return OffsetKt.Offset(0f, 0f);
    }

    default Object awaitRange(long min, long max, Continuation completion) {
        // Delegates to a static helper that returns a value directly and never touches the
        // continuation.
        return awaitRangeResult(this, min, max, completion);
    }

    default Object await(long velocity, Continuation completion) {
        return awaitResult(this, velocity, completion);
    }

    default long getDefaultDurationRange(long min, long max, int tail) {
        return OffsetKt.Offset(0f, 0f);
    }

    /**
     * Velocity packs two zero floats into a long, which is boxed here to fit the Object return.
     */
    static Object awaitRangeResult(Ticker ticker, long min, long max, Continuation completion) {
        return VelocityKt.Velocity(0f, 0f);
    }

    static Object awaitResult(Ticker ticker, long velocity, Continuation completion) {
        return VelocityKt.Velocity(0f, 0f);
    }
}
