/*
 * Declares the Hilt fragment-component entry point that HiltSupportFragmentBase.inject casts its
 * component to, to inject a BaseActivityFragment.
 */
package app.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BaseActivityFragment.class
)
public interface ActivityFragmentEntryPoint {
    void inject(BaseActivityFragment fragment);
}
