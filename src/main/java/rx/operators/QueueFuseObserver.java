package rx.operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.operators.QueueFuseable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class QueueFuseObserver extends QueueSubscriptionBase {
    protected final Observer downstream;
    /**
     * Holds the parked value only while fused; cleared by poll, clear and dispose.
     */
    protected Object                      value;

    public QueueFuseObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final void clear() {
        // Jumping to the taken state makes isEmpty true and poll return null from then on.
        lazySet(32);
        value = null;
    }

    public final void emit(Object value) {
        int state = get();
        // Nothing to do once terminated (2), disposed (4) or a fused value was ready (16) or taken (32)
        if ((state & 0x36) == 0) {
            Observer downstream = this.downstream;
            // Example: after requestFusion(ASYNC) the state is 8; emit(v) stores v, moves to 16
            // and signals; poll then returns v and moves to 32.
            if (state == 8) {
                this.value = value;
                lazySet(16);
                downstream.onNext(null);
            } else {
                lazySet(2);
                downstream.onNext(value);
            }
            // A dispose made inside the downstream's onNext (state 4) suppresses the completion
            // signal.
            if (get() != 4) {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    public final void failWith(Throwable throwable) {
        int state = get();
        if ((state & 0x36) != 0) {
            // An error after termination, disposal or a fused emission goes to the global handler.
            RxJavaPlugins.onError(throwable);
        } else {
            lazySet(2);
            downstream.onError(throwable);
        }
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Only ASYNC fusion is offered; a SYNC-only request gets NONE and leaves the state
        // unchanged.
        if ((requestedMode & QueueFuseable.ASYNC) != 0) {
            lazySet(8);
            return QueueFuseable.ASYNC;
        }
        return QueueFuseable.NONE;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            Object value = this.value;
            this.value = null;
            lazySet(32);
            return value;
        } else {
            return null;
        }
    }
}
