/*
 * Gives BaseFragment, a DialogFragment, Hilt's fragment wiring. It lazily creates a
 * FragmentComponentManager and wraps the context and layout inflater so lookups resolve through
 * that component. Default view model creation is routed through Hilt's factory. Either onAttach
 * overload runs initContext and then inject, so members are injected on the first attach, and
 * getContext hands out the wrapper that initContext built.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null, as after detach.
     */
    private boolean contextFixDisabled;
    private volatile FragmentComponentManager componentCache;
    private final Object componentLock;
    /**
     * Fragment.onAttach(Context) also calls onAttach(Activity), so both overrides can run for one
     * attach; this flag limits injection to the first.
     */
    private boolean injected;

    HiltFragmentBase() {
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets views inflated by this fragment reach its Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        // componentCache is volatile so a thread that skips the lock still sees a fully built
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BaseFragmentEntryPoint)this.generatedComponent()).inject((BaseFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes; later it throws if the
        // wrapper belongs to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach super.getContext() is null and the flag is false, so null is
        // returned without building a wrapper.
        return super.getContext() == null && !this.contextFixDisabled ? null : this.getContextInternal();
    }

    private Context getContextInternal() {
        this.initContext();
        return this.contextWrapper;
    }
}
