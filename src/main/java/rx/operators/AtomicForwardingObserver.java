package rx.operators;

import core.SingleObserver;

import disposables.ConfigEvent;

import helpers.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards results to the downstream and stores the upstream disposable in a shared slot, so the
 * slot's owner can dispose it.
 */
public final class AtomicForwardingObserver implements SingleObserver {
    final AtomicReference<ConfigEvent> slot;
    final SingleObserver downstream;

    public AtomicForwardingObserver(AtomicReference<ConfigEvent> _slot, SingleObserver _obs) {
        this.slot       = _slot;
        this.downstream = _obs;
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onSubscribe(ConfigEvent disposable) {
        // replace swaps in the new disposable without disposing the previous one.
        DisposableHelper.replace(slot, disposable);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }
}
