package text.spans;

import Z0.Q0_2;
import Z0.R0_2;

import android.graphics.Paint;

public abstract class StrokeMappers {
    /**
     * Unrecognised join values fall back to MITER, the same result as the first match.
     */
    public static final Paint.Join toJoin(int join) {
        R0_2.a_2 companion = R0_2.a;
        if (R0_2.e(join, companion.b())) {
            return Paint.Join.MITER;
        } else if (R0_2.e(join, companion.c())) {
            return Paint.Join.ROUND;
        } else {
            return R0_2.e(join, companion.a()) ? Paint.Join.BEVEL : Paint.Join.MITER;
        }
    }

    /**
     * Unrecognised cap values fall back to BUTT, the same result as the first match.
     */
    public static final Paint.Cap toCap(int cap) {
        Q0_2.a_2 companion = Q0_2.a;
        if (Q0_2.e(cap, companion.a())) {
            return Paint.Cap.BUTT;
        } else if (Q0_2.e(cap, companion.b())) {
            return Paint.Cap.ROUND;
        } else {
            return Q0_2.e(cap, companion.c()) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        }
    }
}
