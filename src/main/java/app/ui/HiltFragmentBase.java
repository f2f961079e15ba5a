package app.ui;

import X9.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.a_2;

abstract class HiltFragmentBase extends androidx.fragment.app.n_2 implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextFixEnabled;
    private volatile T9.i_2 componentCache;
    private final Object componentLock;
    private boolean injected;

    HiltFragmentBase() {
        this.contextFixEnabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper at most once. Later calls keep the first wrapper and flag value.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = T9.i_2.b(super.z(), this);
            this.contextFixEnabled = FragmentGetContextFix.a(super.z());
        }

    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.F0(savedInstanceState);
        return inflater.cloneInContext(T9.i_2.e(inflater, this));
    }

    @Override
    public final Object c() {
        return this.s().c();
    }

    @Override
    public b0_2.c_2 g() {
        return a_2.b(this, super.g());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final T9.i_2 s() {
        // The unlocked first check relies on componentCache being volatile to see a fully built
        // manager.
        if (this.componentCache == null) {
            synchronized(this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = this.createComponentManager();
                }
            }
        }

        return this.componentCache;
    }

    protected T9.i_2 createComponentManager() {
        return new T9.i_2(this);
    }

    protected void inject() {
        // Both attach overloads call inject. The flag makes injection happen only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((BaseFragmentEntryPoint)this.c()).inject((BaseFragment) X9.g_2.a(this));
        }

    }

    @Override
    public void s0(Activity activity) {
        super.s0(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a second attach brings an activity other than the one already wrapped.
        X9.d_2.d(wrapper == null || T9.i_2.f(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The check above must run before initContext, which could otherwise create the wrapper it
        // compares against.
        this.initContext();
        this.inject();
    }

    @Override
    public void t0(Context context) {
        super.t0(context);
        this.initContext();
        this.inject();
    }

    @Override
    public Context z() {
        // Returns null only when super has no context and the flag is off. With the flag on, a
        // wrapper is returned even then.
        return super.z() == null && !this.contextFixEnabled ? null : this.getContextInternal();
    }

    private Context getContextInternal() {
        this.initContext();
        return this.contextWrapper;
    }
}
