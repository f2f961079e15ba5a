package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.SavedStateHandleModule_ProvideSavedStateHandleFactory;

import androidx.lifecycle.SavedStateHandle;

abstract class SavedStateHandleHolderProvider {
  static SavedStateHandle getSavedStateHandle(SavedStateHandleHolder savedStateHandleHolder) {
	// Returns the holder's handle, which the factory then passes to Preconditions.checkNotNullFromProvides.
	return SavedStateHandleModule_ProvideSavedStateHandleFactory.provideSavedStateHandle(savedStateHandleHolder);
  }
}
