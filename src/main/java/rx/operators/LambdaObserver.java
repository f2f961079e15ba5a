package rx.operators;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class LambdaObserver extends AtomicReference<Disposable> implements Observer, Disposable {
    final Action onCompleteAction;
    final Consumer  onErrorAction;
    final Consumer  onNextAction;
    final Consumer  onSubscribeAction;

    public LambdaObserver(Consumer onNextAction, Consumer onErrorAction, Action onCompleteAction, Consumer onSubscribeAction) {
        this.onNextAction      = onNextAction;
        this.onErrorAction     = onErrorAction;
        this.onCompleteAction  = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only a successful first setOnce runs the subscribe callback; if that callback throws,
        // the upstream is cancelled and the error is handled as an onError.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                disposable.dispose();
                onError(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        // After dispose or an earlier terminal event, completion is ignored.
        if (isDisposed()) {
            return;
        }

        lazySet(DisposableHelper.DISPOSED);

        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (isDisposed()) {
            // An error after termination cannot reach the callback, so it is reported globally
            // rather than lost.
            RxJavaPlugins.onError(throwable);
            return;
        }

        lazySet(DisposableHelper.DISPOSED);

        try {
            onErrorAction.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // When the error callback throws, both errors are reported together as a
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(throwable, e));
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }

        try {
            // A throwing item callback cancels the upstream and routes the error through onError;
            // since the reference is not yet DISPOSED, the error callback receives it.
            onNextAction.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }
}
