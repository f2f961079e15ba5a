package app.splash;

import androidx.lifecycle.C_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.y_2;

import app.base.AuthBaseViewModel;
import app.repository.SplashRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

/**
 * A view model holding the splash screen state.
 */
@HiltViewModel
public class SplashViewModel extends AuthBaseViewModel {
    private final SavedStateHandle savedStateHandle;
    private final SplashRepository repository;

    /**
     * Reports FINISHED until the repository emits its first state.
     */
    private final C_2 splashState = new C_2(SplashRepository.SplashState.FINISHED);

    /**
     * Construct a new instance.
     *
     * @param savedStateHandle handle to save a small amount of data
     * @param repository       repository providing the splash state
     */
    public SplashViewModel(SavedStateHandle savedStateHandle, SplashRepository repository) {

        this.savedStateHandle = savedStateHandle;
        this.repository = repository;

        // The subscription starts in the constructor, so the state is observed for the whole life
        // of the view model.
        loadSplashState();
    }

    private void loadSplashState() {
        // Emissions are posted into splashState. The subscription is handed to addDisposable along
        // with the others.
        addDisposable(repository.observeSplashState().m(aa.b_2.d()).r(splashState::o));
    }

    public y_2 getSplashState() {
        return splashState;
    }

    public void markFirstLaunchDone() {
        repository.setFirstLaunch(false);
    }

    public void hideSplash() {
        savedStateHandle.set("is_splash_active", Boolean.FALSE);
    }

    public y_2 observeSplashActive() {
        // Defaults to TRUE while the key is unset. showSplash and hideSplash write the same key.
        return savedStateHandle.getLiveData("is_splash_active", Boolean.TRUE);
    }

    public boolean shouldAnimateSplash() {
        Boolean animate = (Boolean) savedStateHandle.get("animate_splash");
        // Defaults to true when the key was never set.
        return animate != null ? animate : true;
    }

    public void setAnimateSplash(boolean animate) {
        savedStateHandle.set("animate_splash", animate);
    }

    public void finishOnboarding() {
        repository.finishOnboarding();
    }

    public void showSplash() {
        savedStateHandle.set("is_splash_active", Boolean.TRUE);
    }
}
