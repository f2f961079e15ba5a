/*
 * Fragment base that does Hilt setup by hand: it wraps the fragment's context in a component
 * context wrapper, clones its layout inflater around a wrapper, and injects fields once on attach
 * by casting itself to a GeneratedComponentManager and to BaseWebMeaPage. Both onAttach overloads
 * build the wrapper and then inject; the Activity overload first checks that a repeated attach
 * comes from the same activity. getContext hands out the wrapper, creating it lazily, but returns
 * null while the fragment has no base context unless the context fix is disabled.
 */
package com.quanorix.myeset.feature.webcontent.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.di.FragmentComponentManager;

import app.ui.BaseActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import screens.ActivityEntryPoint;

abstract class BaseHiltFragment extends BaseActivityFragment{

        private ContextWrapper componentContext;

        /**
         * Read from the base context when the wrapper is first built; when true, getContext keeps
         * returning the existing wrapper even after the base context is gone.
         */
        private boolean disableGetContextFix = false;

        private void initContext() {
            // Built only once, so later attaches reuse the first wrapper; this is why
            // onAttach(Activity) checks the activity still matches.
            if (componentContext == null) {
                componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated with this inflater get the wrapped context rather than the plain one.
            return original.cloneInContext(FragmentComponentManager.createLayoutInflaterWrapper(original, this));
        }

        private boolean injectionDone = false;

        @Override
        protected void inject() {
            // Both onAttach overloads call inject, and a fragment can attach again, so this flag
            // limits injection to the first call.
            if (!injectionDone) {
                injectionDone = true;
                // Injects the fields of this fragment through the generated component.
                ((ActivityEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                        .injectWebFragment((BaseWebMeaPage) UnsafeCasts.unsafeCast(this));
            }
        }

        @Override
        public void onAttach(@NonNull Activity activity) {
            super.onAttach(activity);
            ContextWrapper wrapper = componentContext;
            // On the first attach the wrapper is still null, so the check passes; on a later
            // attach the wrapper's activity must be the same object as the new one or the check
            // fails with the message below.
            Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivityContext(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not"
                            + " be retained.");
            initContext();
            inject();
        }

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            initContext();
            inject();
        }

        @Override
        public Context getContext() {
            // Example: after detach, super.getContext() is null; with the fix enabled this returns
            // null, with it disabled it returns the wrapper built on the earlier attach.
            if (super.getContext() == null && !disableGetContextFix) {
                return null;
            }
            initContext();
            return componentContext;
        }

}
