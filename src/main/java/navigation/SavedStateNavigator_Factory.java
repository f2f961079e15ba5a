/*
 * Dagger factory for SavedStateNavigator. create() keeps a SavedStateHandle provider, and each
 * get() pulls a handle from it and passes it to newInstance().
 */
package navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateNavigator_Factory implements Factory<SavedStateNavigator> {
  private final Provider<SavedStateHandle> stateProvider;

  private SavedStateNavigator_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public SavedStateNavigator get() {
    // The handle is fetched on every get(), so each navigator wraps whatever handle the provider
    // returns at that moment.
    return newInstance(stateProvider.get());
  }

  public static SavedStateNavigator_Factory create(Provider<SavedStateHandle> stateProvider) {
    return new SavedStateNavigator_Factory(stateProvider);
  }

  public static SavedStateNavigator newInstance(SavedStateHandle state) {
    return new SavedStateNavigator(state);
  }
}
