package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    final Action onCompleteAction;
    final Consumer onErrorAction;

    public CallbackObserver(Consumer onErrorAction, Action onCompleteAction) {
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable; a later one is disposed, and one arriving after
        // dispose is disposed at once.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other failure of the callback goes to the global
            // RxJava error handler rather than back upstream.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        // The source has already terminated, so the reference is only overwritten with DISPOSED
        // and nothing is disposed.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            onErrorAction.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }
}
