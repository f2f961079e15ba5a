package app.ui;

import Q9.c_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({c_2.class})
@OriginatingElement(
    topLevelClass = BaseFragment.class
)
public interface BaseFragmentEntryPoint {
    // Called from HiltFragmentBase.inject, which its injected flag limits to one call per
    // instance.
    void inject(BaseFragment fragment);
}
