package auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.AuthorizationController;
import app.base.AuthBaseViewModel;
import app.inappupdate.UpdateConfig;
import app.inappupdate.UpdateType;
import auth3.Authorization;
import auth3.AuthorizationRepository;
import auth4.TokenManager;
import authorization.AuthorizationMethod;
import authorization.AuthorizationStatus;
import preferences.PreferenceStore;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.inject.Inject;

/**
 * Joins the sign-in and unlock pages to the token manager: the authorization status and the token
 * errors as LiveData, unlock (refresh) and enrollment (code exchange) requests, the biometric
 * cipher, the local PIN and failed attempts.
 */
@HiltViewModel
public class AuthFlowViewModel extends AuthBaseViewModel {
    private static final long RETRY_DELAY_SECONDS = 1;

    private final AuthorizationController controller;
    private final TokenManager tokenManager;
    private final AuthorizationRepository repository;
    private final PreferenceStore settings;
    private final MutableLiveData<AuthorizationStatus> status = new MutableLiveData<>();
    private final MutableLiveData<Throwable> errors = new MutableLiveData<>();
    private final MutableLiveData<UpdateType> updateEvents = new MutableLiveData<>();
    private Disposable pendingRequest;

    @Inject
    public AuthFlowViewModel(AuthorizationController controller, TokenManager tokenManager,
                             AuthorizationRepository repository, PreferenceStore settings,
                             UpdateConfig updateConfig) {
        this.controller = controller;
        this.tokenManager = tokenManager;
        this.repository = repository;
        this.settings = settings;
        addDisposable(controller.getStateStream().observeOn(AndroidSchedulers.mainThread()).subscribe(status::setValue));
        addDisposable(updateConfig.getUpdateType().observeOn(AndroidSchedulers.mainThread()).subscribe(updateEvents::setValue));
    }

    private void run(Completable request) {
        resetState();
        pendingRequest = request.subscribe(() -> { }, errors::setValue);
        addDisposable(pendingRequest);
    }

    public LiveData<AuthorizationStatus> getAuthorizationStatus() {
        return status;
    }

    public LiveData<Throwable> getErrors() {
        return errors;
    }

    /** The update this version needs under the remote update policy, once fetched. */
    public LiveData<UpdateType> getUpdateEvents() {
        return updateEvents;
    }

    /** The update was declined or can't be had: nothing is pending any more. */
    public void clearPendingUpdate() {
        updateEvents.setValue(UpdateType.NONE);
    }

    public boolean isAuthorized() {
        return controller.getState() == AuthorizationStatus.AUTHORIZED;
    }

    public AuthorizationMethod getAuthMethod() {
        return controller.getAuthMethod();
    }

    /** Drops the request in flight, if any. */
    public void resetState() {
        if (pendingRequest != null) pendingRequest.dispose();
    }

    /** Unlock: refreshes the tokens with the code kept under the given source. */
    public void unlock(Authorization.BiometricResult result) {
        run(tokenManager.refreshToken(result));
    }

    /** Enrollment done: exchanges the stored code for tokens. */
    public void completeEnrollment(Authorization.BiometricResult result) {
        run(tokenManager.requestAuthorization(result));
    }

    public void requestAuthorization() {
        controller.requestAuthorization();
    }

    /**
     * The decrypt cipher while the code is kept encrypted by biometry (unlock), else the encrypt
     * cipher (enabling biometrics).
     */
    public Maybe<Cipher> getCipher() {
        return settings.getBoolean("AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY", false)
                ? repository.getDecryptCipher() : repository.getEncryptCipher();
    }

    public Single<Integer> getPinLength() {
        return Single.just(settings.getString("AUTHORIZATION_PIN_LOCAL", "").length());
    }

    public Single<Boolean> verifyPin(String pin) {
        return Single.just(pin.equals(settings.getString("AUTHORIZATION_PIN_LOCAL", null)));
    }

    /** Counts a failed attempt; the fifth logs out. */
    public void registerFailedAttempt() {
        tokenManager.silentRefresh();
    }

    public Completable awaitRetry() {
        return Completable.timer(RETRY_DELAY_SECONDS, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
    }
}
