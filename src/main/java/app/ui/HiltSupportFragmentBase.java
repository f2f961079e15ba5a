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

abstract class HiltSupportFragmentBase extends androidx.fragment.app.o_2 implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextFixEnabled;
    private volatile T9.i_2 componentCache;
    private final Object componentLock;
    private boolean injected;

    HiltSupportFragmentBase() {
        this.contextFixEnabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Runs at most once. Both the wrapper and the flag come from super.z() as it was on the first
     * call.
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
        // Both s0 and t0 call inject. This flag keeps injection to a single run per instance.
        if (!this.injected) {
            this.injected = true;
            ((ActivityFragmentEntryPoint)this.c()).inject((BaseActivityFragment) X9.g_2.a(this));
        }

    }

    @Override
    public void s0(Activity activity) {
        super.s0(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a repeat attach passes an activity that differs from the wrapped one.
        X9.d_2.d(wrapper == null || T9.i_2.f(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The comparison above must see the old wrapper, so initContext has to run after it.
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
        // Null only when super has no context and the flag is off. Otherwise a wrapper is
        // returned, built from super.z() even if that is null.
        return super.z() == null && !this.contextFixEnabled ? null : this.getContextInternal();
    }

    private Context getContextInternal() {
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final Object c() {
        return this.s().c();
    }

    @Override
    public b0_2.c_2 g() {
        return a_2.b(this, super.g());
    }
}
