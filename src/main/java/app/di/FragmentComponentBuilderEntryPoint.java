package app.di;

import builders.ViewScopeBuilder;

import components.ActivityScopeComponent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

@InstallIn({ActivityScopeComponent.class})
@EntryPoint
public interface FragmentComponentBuilderEntryPoint {
  // Exposes the view builder from the activity-scoped component it is installed in.
  ViewScopeBuilder getViewComponentBuilder();
}
