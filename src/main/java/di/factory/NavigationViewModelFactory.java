/*
 * Dagger factory that builds a NavigationViewModel from a provider of its handler: create wraps
 * the provider, each get asks it for a handler and passes that to newInstance, which can also be
 * called directly with a ready handler.
 */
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
public final class NavigationViewModelFactory implements Factory<NavigationViewModel> {
    private final Provider<NavigationHandler> navigationHandlerProvider;

    private NavigationViewModelFactory(Provider<NavigationHandler> navigationHandlerProvider) {
        this.navigationHandlerProvider = navigationHandlerProvider;
    }

    @Override
    public NavigationViewModel get() {
        // The provider is asked on every get, so whether view models share one handler depends on
        // how its binding is scoped.
        return newInstance(this.navigationHandlerProvider.get());
    }

    public static NavigationViewModelFactory create(Provider<NavigationHandler> navigationHandlerProvider) {
        return new NavigationViewModelFactory(navigationHandlerProvider);
    }

    public static NavigationViewModel newInstance(NavigationHandler navigationHandler) {
        return new NavigationViewModel(navigationHandler);
    }
}
