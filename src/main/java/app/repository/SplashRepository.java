package app.repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide splash and foreground state: whether the first page load of this launch is still
 * running, whether the activity is paused, and the event that finishes the activity.
 */
@Singleton
public class SplashRepository {
    public enum SplashState {
        IN_PROGRESS,
        FINISHED
    }

    public enum AppState {
        RESUMED,
        PAUSED
    }

    private final BehaviorSubject<SplashState> splashState = BehaviorSubject.create();
    private final PublishSubject<AppState> appStates = PublishSubject.create();
    /**
     * MainActivity finishes when this completes.
     */
    private final CompletableSubject finishEvent = CompletableSubject.create();

    private boolean firstLaunch = true;
    private boolean onboardingFinished = false;

    @Inject
    public SplashRepository() {
    }

    /**
     * Emits a state on each change of the first-launch or onboarding flags.
     */
    public Observable<SplashState> observeSplashState() {
        return splashState;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
        emitSplashState();
    }

    public void finishOnboarding() {
        onboardingFinished = true;
        emitSplashState();
    }

    /**
     * Loading is in progress only once onboarding has finished and the first launch is not yet
     * done.
     */
    private void emitSplashState() {
        splashState.onNext(onboardingFinished && firstLaunch ? SplashState.IN_PROGRESS : SplashState.FINISHED);
    }

    public Observable<AppState> appStates() {
        return appStates;
    }

    public void onPause() {
        appStates.onNext(AppState.PAUSED);
    }

    public void onResume() {
        appStates.onNext(AppState.RESUMED);
    }

    public Completable getFinishEvent() {
        return finishEvent;
    }
}
