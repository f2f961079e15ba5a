/*
 * Dagger Factory that creates a new SplashViewModel on each get, from a SavedStateHandle and a
 * SplashRepository taken from its providers.
 */
package app.splash;

import androidx.lifecycle.SavedStateHandle;

import app.repository.SplashRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    private final Provider savedStateHandleProvider;
    private final Provider repositoryProvider;

    private SplashViewModelFactory(Provider savedStateHandleProvider, Provider repositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SplashViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<SplashRepository> repositoryProvider) {
        return new SplashViewModelFactory(savedStateHandleProvider, repositoryProvider);
    }

    public static SplashViewModel newInstance(SavedStateHandle savedStateHandle, SplashRepository splashRepository) {
        // Construction subscribes to the repository's splash state at once, so calling newInstance
        // starts that subscription.
        return new SplashViewModel(savedStateHandle, splashRepository);
    }

    @Override
    public SplashViewModel get() {
        // Each get builds a separate view model with its own subscription, so callers should keep
        // the instance rather than calling get again.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (SplashRepository) this.repositoryProvider.get());
    }
}
