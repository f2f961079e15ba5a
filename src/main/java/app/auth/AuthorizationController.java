/*
 * Tracks the app's authorization status in a BehaviorSubject. The status starts at
 * AUTHORIZATION_NEEDED when a stored authorization method exists and at LOGIN_NEEDED otherwise.
 * The constructor subscribes to app lifecycle states and to screen events. Pausing the app while
 * AUTHORIZED starts a 180-second timer that drops back to AUTHORIZATION_NEEDED, and any other app
 * state cancels that timer. A SCREEN_OFF event while AUTHORIZED asks for authorization at once.
 * Public methods let other code read or stream the status, move it to another value, or clear the
 * stored method.
 */
package app.auth;

import authorization.AuthorizationMethod;
import authorization.AuthorizationStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import preferences.PreferenceStore;

import device.state.ScreenState;
import device.state.ScreenStateSource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

import app.repository.SplashRepository;
import app.repository.SplashRepository.AppState;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import static authorization.AuthorizationMethod.UNDEFINED;
import static authorization.AuthorizationStatus.AUTHORIZATION_NEEDED;
import static authorization.AuthorizationStatus.AUTHORIZED;
import static authorization.AuthorizationStatus.ENROLLMENT_NEEDED;
import static authorization.AuthorizationStatus.LOGIN_NEEDED;

public class AuthorizationController {
    /**
     * Holds the current status; a BehaviorSubject replays its latest value to each new subscriber,
     * and getValue reads that value synchronously for the AUTHORIZED checks below.
     */
    private final BehaviorSubject<AuthorizationStatus> stateSubject = BehaviorSubject.create();
    private final PreferenceStore preferences;

    /**
     * Disposable of the pending timer from scheduleLogout; it stays null until the first pause
     * while AUTHORIZED.
     */
    private Disposable logoutTimer;

    public AuthorizationController(PreferenceStore preferences,
                                   SplashRepository splashRepository,
                                   ScreenStateSource screenEventSource) {
        this.preferences = preferences;
        // Runs before the subscriptions below, so the subject already holds a status when an
        // app-state or screen event is compared against AUTHORIZED.
        emitInitialState();

        splashRepository.appStates().subscribe(this::onAppStateChanged);
        // Converts the screen-state Flow into an RxJava Observable so it can be subscribed the
        // same way as the app-state stream.
        RxConvertKt.asObservable((Flow<ScreenState>) screenEventSource.createFlow(), EmptyCoroutineContext.INSTANCE).subscribe(this::onScreenEvent);
    }

    private void cancelLogoutTimer() {
        if (logoutTimer != null && !logoutTimer.isDisposed()) {
            logoutTimer.dispose();
        }
    }

    private void onAppStateChanged(AppState appState) {
        if (AppState.PAUSED == appState) scheduleLogout();
        else cancelLogoutTimer();
    }

    private void onScreenEvent(ScreenState screenEvent) {
        if (screenEvent == ScreenState.SCREEN_OFF && AUTHORIZED == stateSubject.getValue()) requestAuthorization();
    }

    private boolean isAuthMethodDefined() {
        return UNDEFINED != getAuthMethod();
    }

    private void emitInitialState() {
        if (isAuthMethodDefined()) stateSubject.onNext(AUTHORIZATION_NEEDED);
        else stateSubject.onNext(LOGIN_NEEDED);
    }

    private void scheduleLogout() {
        if (AUTHORIZED == stateSubject.getValue()) {
            // After 180 seconds, three minutes in the background, the status moves back to
            // AUTHORIZATION_NEEDED on the Android main thread; a later non-paused app state
            // disposes it first.
            logoutTimer = Completable.timer(180L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::requestAuthorization);
        }
    }

    public AuthorizationMethod getAuthMethod() {
        // A missing preference falls back to UNDEFINED's key, so fromKey yields UNDEFINED and
        // isAuthMethodDefined returns false.
        return AuthorizationMethod.fromKey(preferences.getString("AUTHORIZATION_METHOD", UNDEFINED.getKey()));
    }

    public Observable<AuthorizationStatus> getStateStream() {
        return stateSubject;
    }

    public AuthorizationStatus getState() {
        return stateSubject.getValue();
    }

    public void resetAuthMethod() {
        // Storing UNDEFINED's key means a controller built later will also start at LOGIN_NEEDED
        // through emitInitialState.
        preferences.putString("AUTHORIZATION_METHOD", UNDEFINED.getKey());
        stateSubject.onNext(LOGIN_NEEDED);
    }

    public void requestAuthorization() {
        stateSubject.onNext(AUTHORIZATION_NEEDED);
    }

    public void requestEnrollment() {
        stateSubject.onNext(ENROLLMENT_NEEDED);
    }

    public void markAuthorized() {
        stateSubject.onNext(AUTHORIZED);
    }
}
