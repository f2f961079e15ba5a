/*
 * Wraps a Disposable and observes the given lifecycle, disposing the delegate when that lifecycle
 * is destroyed. It can also be disposed by hand, because the Disposable methods forward to the
 * delegate.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

public class LifecycleDisposable implements Disposable, DefaultLifecycleObserver {
    private Disposable delegate;

    public LifecycleDisposable(Disposable delegate, Lifecycle lifecycle) {
        this.delegate = delegate;
        lifecycle.addObserver(this);
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Disposes only while isDisposed reports false, so the delegate is not asked twice.
        if (!this.delegate.isDisposed()) {
            this.delegate.dispose();
        }

    }
}
