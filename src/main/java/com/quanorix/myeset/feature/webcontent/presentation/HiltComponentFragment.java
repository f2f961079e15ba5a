package com.quanorix.myeset.feature.webcontent.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import fragments.FragmentEntryPoint;

import app.di.FragmentComponentManager;

import app.ui.BaseActivityFragment;

/**
 * Base fragment that wraps the context and injects the members of {@link MainMeaPage}.
 */
abstract class HiltComponentFragment extends BaseActivityFragment {

    private ContextWrapper injectedContext;
    private boolean disableGetContextFix = false;
    private boolean membersInjected = false;

    /**
     * Creates the wrapper only once, so later attaches keep the first one. disableGetContextFix
     * stores whether the getContext fix was disabled for the context seen at that moment.
     */
    private void initContext() {
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to the component-aware wrapper, so layouts
        // inflated by this fragment see the wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createLayoutInflaterWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call inject(), and the flag keeps injection to a single run per
        // instance.
        if (this.membersInjected) {
            return;
        }
        this.membersInjected = true;
        ((FragmentEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainMeaPage((MainMeaPage) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = injectedContext;
        // The wrapper keeps the first activity. Attaching again to a different one fails this
        // state check instead of silently reusing the old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivityContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the fix was disabled. With the fix disabled, the first
        // wrapper keeps being returned after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return injectedContext;
    }
}
