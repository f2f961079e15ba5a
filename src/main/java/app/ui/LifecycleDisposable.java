package app.ui;

import androidx.lifecycle.e_2;

import da.b_2;

public class LifecycleDisposable implements b_2, e_2 {
    private b_2 delegate;

    public LifecycleDisposable(b_2 e, androidx.lifecycle.k_2 lifecycle) {
        this.delegate = e;
        // Registers itself on construction, so a destroy event reaches onDestroy with no further
        // call from the owner.
        lifecycle.a(this);
    }

    @Override
    public void b() {
        this.delegate.b();
    }

    @Override
    public boolean e() {
        return this.delegate.e();
    }

    @Override
    public void onDestroy(androidx.lifecycle.r owner) {
        // Calls b only while e reports false, so the delegate is not asked twice.
        if (!this.delegate.e()) {
            this.delegate.b();
        }

    }
}
