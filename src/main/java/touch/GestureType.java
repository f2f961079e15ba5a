/*
 * Exposes the Android MotionEvent action codes for down, up, move and cancel as static constants.
 * Callers can read them through the static getters or through the Companion instance, whose
 * getters forward to the static ones. The static initializer creates the Companion first and then
 * copies each code through identity, so every constant equals its MotionEvent value.
 */
package touch;

import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GestureType {
    private static final int ACTION_CANCEL;
    private static final int ACTION_DOWN;
    private static final int ACTION_MOVE;
    private static final int ACTION_UP;
    /**
     * The only instance, created in the static initializer; both ways of reading return the same
     * four values.
     */
    public static final Companion Companion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker is ignored; it only lets this public constructor call the private one.
            this();
        }

        public final int getActionCancel() {
            return GestureType.getActionCancel();
        }

        public final int getActionUp() {
            return GestureType.getActionUp();
        }

        public final int getActionMove() {
            return GestureType.getActionMove();
        }

        public final int getActionDown() {
            return GestureType.getActionDown();
        }

        private Companion() {
        }
    }

    public static final int getActionCancel() {
        return ACTION_CANCEL;
    }

    public static final int getActionUp() {
        return ACTION_UP;
    }

    public static final int getActionMove() {
        return ACTION_MOVE;
    }

    public static final int getActionDown() {
        return ACTION_DOWN;
    }

    // Wraps a raw action value; returns it unchanged.
    private static int identity(int action) {
        return action;
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        ACTION_DOWN = identity(MotionEvent.ACTION_DOWN);
        ACTION_UP = identity(MotionEvent.ACTION_UP);
        ACTION_MOVE = identity(MotionEvent.ACTION_MOVE);
        ACTION_CANCEL = identity(MotionEvent.ACTION_CANCEL);
    }
}
