package com.quanorix.myeset.feature.webcontent.presentation;

import hilt.Checks;
import hilt.GeneratedComponent;
import hilt.ServiceComponentLocator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.di.FragmentComponentManager;

import app.ui.BaseActivityFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import web.WebMeaPageInjector;

abstract class BaseHiltFragment extends BaseActivityFragment{

        private ContextWrapper contextWrapper2;

        private boolean fixEnabled = false;

        private void initContext() {
            if (contextWrapper2 == null) {
                contextWrapper2 = FragmentComponentManager.createContextWrapper(super.z(), this);
                fixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.z());
            }
        }

        @Override
        public LayoutInflater F0(Bundle savedInstanceState) {
            LayoutInflater original = super.F0(savedInstanceState);
            return original.cloneInContext(FragmentComponentManager.createLayoutInflaterWrapper(original, this));
        }

        private boolean injectionDone = false;

        @Override
        protected void inject() {
            if (!injectionDone) {
                injectionDone = true;
                // Injects the fields of this fragment through the generated component.
                ((WebMeaPageInjector) ((GeneratedComponent) ServiceComponentLocator.cast(this)).generatedComponent())
                        .injectWebFragment((BaseWebMeaPage) ServiceComponentLocator.cast(this));
            }
        }

        @Override
        public void s0(@NonNull Activity activity) {
            super.s0(activity);
            ContextWrapper wrapper = contextWrapper2;
            Checks.checkState(wrapper == null || FragmentComponentManager.findActivityContext(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not"
                            + " be retained.");
            initContext();
            inject();
        }

        @Override
        public void t0(@NonNull Context context) {
            super.t0(context);
            initContext();
            inject();
        }

        @Override
        public Context z() {
            if (super.z() == null && !fixEnabled) {
                return null;
            }
            initContext();
            return contextWrapper2;
        }

}
