package di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import navigation.NavigationHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<NavigationViewModel> {
    private final Provider<NavigationHandler> provider;

    private ViewModelFactory(Provider<NavigationHandler> provider) {
        this.provider = provider;
    }

    @Override
    public NavigationViewModel get() {
        return newInstance(this.provider.get());
    }

    public static ViewModelFactory create(Provider<NavigationHandler> provider) {
        return new ViewModelFactory(provider);
    }

    public static NavigationViewModel newInstance(NavigationHandler navigationHandler) {
        return new NavigationViewModel(navigationHandler);
    }
}
