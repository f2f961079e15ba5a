package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import core.CompletableObserver;

import disposables.ConfigEvent;

import exceptions.OnErrorNotImplementedException;

import helpers.DisposableHelper;

import plugins.RxJavaPlugins;

/**
 * Completable observer with no callbacks. Completion just marks it disposed. Errors go to
 * RxJavaPlugins wrapped in OnErrorNotImplementedException, since nothing else handles them.
 */
public final class ErrorReportingObserver extends AtomicReference<ConfigEvent> implements CompletableObserver, ConfigEvent {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(ConfigEvent disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
    }
}
