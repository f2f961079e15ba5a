package navigation;

import androidx.lifecycle.L_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateNavigator_Factory implements Factory<SavedStateNavigator> {
  private final Provider<L_2> stateProvider;

  private SavedStateNavigator_Factory(Provider<L_2> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public SavedStateNavigator get() {
    return newInstance(stateProvider.get());
  }

  public static SavedStateNavigator_Factory create(Provider<L_2> stateProvider) {
    return new SavedStateNavigator_Factory(stateProvider);
  }

  public static SavedStateNavigator newInstance(L_2 state) {
    return new SavedStateNavigator(state);
  }
}
