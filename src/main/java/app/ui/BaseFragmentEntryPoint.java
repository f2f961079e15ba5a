/*
 * Declares the Hilt fragment-component entry point that HiltFragmentBase.inject casts its
 * component to, to inject a BaseFragment.
 */
package app.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BaseFragment.class
)
public interface BaseFragmentEntryPoint {
    void inject(BaseFragment fragment);
}
