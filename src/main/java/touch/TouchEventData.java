/*
 * Holds one touch sample as a value that cannot change: the gesture's down time, this event's
 * time, an action code and the MotionEvent it came from. The public constructor forwards its first
 * four arguments unchanged to the private one, which assigns the final fields.
 */
package touch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.MotionEvent;

public final class TouchEventData implements GestureEvent {
    private final int action;
    private final long downTime;
    private final long eventTime;
    private final MotionEvent motionEvent;

    // Accessor constructor; the marker argument is unused.
    public TouchEventData(long downTime, long eventTime, int action, MotionEvent motionEvent, DefaultConstructorMarker marker) {
        this(downTime, eventTime, action, motionEvent);
    }

    private TouchEventData(long downTime, long eventTime, int action, MotionEvent motionEvent) {
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.motionEvent = motionEvent;
    }
}
