package rx.operators;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ConsumerSingleObserver extends AtomicReference<Disposable> implements SingleObserver, Disposable {
    final Consumer onErrorAction;
    final Consumer onNextAction;

    public ConsumerSingleObserver(Consumer onNextAction, Consumer onErrorAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
    }

    @Override
    public void onSuccess(Object item) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            onNextAction.accept(item);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A failing success consumer is reported only to the global handler; onError is not
            // called for it.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorAction.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // When the error consumer throws, the original error and the new one travel together
            // in a CompositeException so neither is lost.
            RxJavaPlugins.onError(new CompositeException(throwable, e));
        }
    }
}
