/*
 * Forwards a Single's success or error unchanged to another SingleObserver while putting the
 * upstream Disposable into a shared AtomicReference slot, so whoever holds that slot can cancel
 * the current subscription.
 */
package rx.operators;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicForwardingObserver implements SingleObserver {
    final AtomicReference<Disposable> slot;
    final SingleObserver downstream;

    public AtomicForwardingObserver(AtomicReference<Disposable> slot, SingleObserver downstream) {
        this.slot       = slot;
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace stores the new Disposable without disposing the one it displaces; if the slot
        // already holds DISPOSED, the incoming one is disposed instead.
        DisposableHelper.replace(slot, disposable);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }
}
