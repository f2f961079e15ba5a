package rx.operators;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class FuseableObserver implements Observer, QueueDisposable {
    protected final Observer downstream;
    /**
     * Null unless the upstream Disposable is also a QueueDisposable; clear and isEmpty dereference
     * it.
     */
    protected QueueDisposable queue;
    protected Disposable upstream;
    protected boolean               done;
    /**
     * Fusion mode agreed with the upstream; stays 0 unless requestUpstreamFusion received a
     * non-zero answer.
     */
    protected int                   sourceMode;

    public FuseableObserver(Observer downstream) {
        this.downstream = downstream;
    }

    // Hook run after the downstream has received this observer
    protected void onStart() {
    
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a null Disposable and, when an upstream is already set, disposes the
        // new one and reports a protocol violation.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable) disposable;
            }
            // A subclass returning false here keeps the downstream from ever receiving
            // onSubscribe.
            if (shouldStart()) {
                downstream.onSubscribe(this);
                // onStart runs after downstream.onSubscribe, so the downstream may already have
                // requested fusion or disposed.
                onStart();
            }
        }
    }

    @Override
    public void clear() {
        queue.clear();
    }

    protected boolean shouldStart() {
        return true;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * Fatal errors are rethrown; otherwise the upstream is cancelled first, and the done check in
     * onError decides whether the downstream sees the error.
     */
    protected final void failWith(Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
        upstream.dispose();
        onError(throwable);
    }

    // Asks the upstream queue for fusion; mode bit 4 rules fusion out
    protected final int requestUpstreamFusion(int mode) {
        QueueFuseable current = this.queue;
        // Example: mode SYNC|BOUNDARY (1|4) returns 0 without asking the upstream, while plain
        // ASYNC (2) is passed through.
        if (current != null && (mode & QueueFuseable.BOUNDARY) == 0) {
            int requested = current.requestFusion(mode);
            // A refusal of 0 leaves sourceMode at its previous value.
            if (requested != 0) {
                sourceMode = requested;
            }
            return requested;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            // An error arriving after termination goes to the global handler instead of the
            // downstream.
            RxJavaPlugins.onError(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }
}
