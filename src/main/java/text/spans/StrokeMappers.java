/*
 * Translates Compose stroke join and cap codes into Paint enums: 0, 1 and 2 map to MITER, ROUND,
 * BEVEL and to BUTT, ROUND, SQUARE; any other code falls back to MITER or BUTT.
 */
package text.spans;

import android.graphics.Paint;

public abstract class StrokeMappers {
    public static final Paint.Join toJoin(int join) {
        if (join == 0) {
            return Paint.Join.MITER;
        } else if (join == 1) {
            return Paint.Join.ROUND;
        } else {
            return join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
        }
    }

    public static final Paint.Cap toCap(int cap) {
        if (cap == 0) {
            return Paint.Cap.BUTT;
        } else if (cap == 1) {
            return Paint.Cap.ROUND;
        } else {
            return cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
        }
    }
}
