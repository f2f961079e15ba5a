package rx.operators;

import io.reactivex.rxjava3.operators.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The int value is the subclass's state. Consumers may only poll, never offer.
 */
public abstract class QueueSubscriptionBase extends AtomicInteger
        implements QueueDisposable {

    @Override
    public final boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
