package app.ui;

import Q9.c_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({c_2.class})
@OriginatingElement(
    topLevelClass = BaseActivityFragment.class
)
public interface ActivityFragmentEntryPoint {
    // Called from HiltSupportFragmentBase.inject, whose injected flag allows it only once per
    // instance.
    void inject(BaseActivityFragment fragment);
}
