/*
 * Exposes splash screen state to the UI. The repository's splash-state stream is observed on the
 * main thread into LiveData. The splash visibility and animation flags live in the
 * SavedStateHandle, so they survive process recreation. showSplash and hideSplash toggle the same
 * key that observeSplashActive reads.
 */
package app.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.base.AuthBaseViewModel;
import app.repository.SplashRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * A view model holding the splash screen state.
 */
@HiltViewModel
public class SplashViewModel extends AuthBaseViewModel {
    private final SavedStateHandle savedStateHandle;
    private final SplashRepository repository;

    /**
     * Starts as FINISHED, so observers see that value until the repository emits.
     */
    private final MutableLiveData<SplashRepository.SplashState> splashState = new MutableLiveData<>(SplashRepository.SplashState.FINISHED);

    /**
     * Construct a new instance.
     *
     * @param savedStateHandle handle to save a small amount of data
     * @param repository       repository providing the splash state
     */
    public SplashViewModel(SavedStateHandle savedStateHandle, SplashRepository repository) {

        this.savedStateHandle = savedStateHandle;
        this.repository = repository;

        // Subscribing in the constructor means emissions arrive as soon as the model exists; the
        // subscription is handed to addDisposable.
        loadSplashState();
    }

    private void loadSplashState() {
        addDisposable(repository.observeSplashState().observeOn(AndroidSchedulers.mainThread()).subscribe(splashState::setValue));
    }

    public LiveData<SplashRepository.SplashState> getSplashState() {
        return splashState;
    }

    public void markFirstLaunchDone() {
        repository.setFirstLaunch(false);
    }

    public void hideSplash() {
        savedStateHandle.set("is_splash_active", Boolean.FALSE);
    }

    public LiveData<Boolean> observeSplashActive() {
        // Defaults to true, so the splash counts as active until hideSplash writes false.
        return savedStateHandle.getLiveData("is_splash_active", Boolean.TRUE);
    }

    public boolean shouldAnimateSplash() {
        Boolean animate = (Boolean) savedStateHandle.get("animate_splash");
        // When no value has been saved, animating is the default.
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
