/*
 * Maps a boolean to ActivationState, true to ACTIVE and false to NOT_ACTIVE; apply unboxes the
 * value so the shared INSTANCE works as an RxJava map function.
 */
package app.notifications.messaging;

import io.reactivex.rxjava3.functions.Function;

import state.ActivationState;

final class PushStatusMapper implements Function {
    public static final PushStatusMapper INSTANCE = new PushStatusMapper();

    public final ActivationState mapToStatus(boolean it) {
        return it ? ActivationState.ACTIVE : ActivationState.NOT_ACTIVE;
    }

    @Override
    public Object apply(Object value) {
        return this.mapToStatus(((Boolean)value).booleanValue());
    }
}
