/*
 * Gives BaseActivityFragment, a plain androidx Fragment, Hilt's fragment wiring. It keeps one
 * lazily built FragmentComponentManager and wraps the context and layout inflater so they resolve
 * that component. It also supplies Hilt's default view model factory. Each onAttach overload runs
 * initContext and then inject, which goes through ActivityFragmentEntryPoint on the first attach.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltSupportFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Kept from the first initContext; the check in onAttach(Activity) requires later attaches to
     * use the same activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after super.getContext() turns null.
     */
    private boolean contextFixDisabled;
    /**
     * volatile so a thread reading it outside the lock sees a completely built manager.
     */
    private volatile FragmentComponentManager componentCache;
    private final Object componentLock;
    private boolean injected;

    HiltSupportFragmentBase() {
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Runs at most once. Both the wrapper and the flag come from super.getContext() as it was on the first
     * call.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentCache == null) {
            synchronized(this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = this.createComponentManager();
                }
            }
        }

        return this.componentCache;
    }

    /**
     * Subclasses may override this; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call inject. This flag keeps injection to a single run per instance.
        if (!this.injected) {
            this.injected = true;
            ((ActivityFragmentEntryPoint)this.generatedComponent()).inject((BaseActivityFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // On a repeated attach the existing wrapper must belong to the same activity, or
        // checkState throws with this message.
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
        // Null only when super has no context and the flag is off. Otherwise a wrapper is
        // returned, built from super.getContext() even if that is null.
        return super.getContext() == null && !this.contextFixDisabled ? null : this.getContextInternal();
    }

    private Context getContextInternal() {
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // BaseActivityFragment.getViewModel reaches this factory through ViewModelProvider(this);
        // getActivityViewModel uses the activity's factory instead.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
