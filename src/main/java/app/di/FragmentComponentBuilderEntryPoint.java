/*
 * Entry point installed in ActivityComponent that exposes a builder for view components.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

@InstallIn({ActivityComponent.class})
@EntryPoint
public interface FragmentComponentBuilderEntryPoint {
  ViewComponentBuilder getViewComponentBuilder();
}
