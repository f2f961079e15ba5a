/*
 * Dagger factory that supplies the ActivityRetainedSavedState-qualified SavedStateHandle by
 * reading a SavedStateHandleHolder from its provider on each get and extracting the handle through
 * SavedStateHandleHolderProvider.
 */
package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.lifecycle.ActivityRetainedSavedState"})
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class SavedStateHandleFactory implements Factory<SavedStateHandle> {
  // Raw Provider; create accepts only a Provider of SavedStateHandleHolder, which is what get
  // casts its result to.
  private final Provider provider;

  private SavedStateHandleFactory(Provider provider) {
	this.provider = provider;
  }

  public static SavedStateHandleFactory create(Provider<SavedStateHandleHolder> provider) {
	return new SavedStateHandleFactory(provider);
  }

  public static SavedStateHandle provideSavedStateHandle(SavedStateHandleHolder savedStateHandleHolder) {
	SavedStateHandle savedStateHandle = SavedStateHandleHolderProvider.getSavedStateHandle(savedStateHandleHolder);
	// The handle goes through Preconditions.checkNotNullFromProvides before it is returned.
	return (SavedStateHandle)Preconditions.checkNotNullFromProvides(savedStateHandle);
  }

  @Override
  public SavedStateHandle get() {
	// Each call pulls the holder again from the provider; any reuse across calls comes from that
	// provider or the component's scope.
	return provideSavedStateHandle((SavedStateHandleHolder)provider.get());
  }
}
