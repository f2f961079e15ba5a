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
    private final Provider<NavigationHandler> navigationHandlerProvider;

    private ViewModelFactory(Provider<NavigationHandler> navigationHandlerProvider) {
        this.navigationHandlerProvider = navigationHandlerProvider;
    }

    @Override
    public NavigationViewModel get() {
        return newInstance(this.navigationHandlerProvider.get());
    }

    public static ViewModelFactory create(Provider<NavigationHandler> navigationHandlerProvider) {
        return new ViewModelFactory(navigationHandlerProvider);
    }

    public static NavigationViewModel newInstance(NavigationHandler navigationHandler) {
        return new NavigationViewModel(navigationHandler);
    }
}
