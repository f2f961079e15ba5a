package app.di;

import androidx.lifecycle.SavedStateHandle;

abstract class SavedStateHandleHolderProvider {
  static SavedStateHandle getSavedStateHandleHolder(StateHandleHolder savedStateHandleHolder) {
	// Returns the holder's handle, which the factory then passes to Preconditions.d.
	return savedStateHandleHolder.getHandle();
  }
}
