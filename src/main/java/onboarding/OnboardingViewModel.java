package onboarding;

import androidx.lifecycle.ViewModel;

import app.auth.AuthorizationController;

import auth3.AuthorizationRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.core.Maybe;

import javax.crypto.Cipher;

import javax.inject.Inject;

/**
 * The onboarding steps after the web login: the login marked complete (enrollment comes next) and
 * the cipher that biometric enrollment encrypts the authorization code with.
 */
@HiltViewModel
public class OnboardingViewModel extends ViewModel {
    private final AuthorizationController controller;
    private final AuthorizationRepository repository;

    @Inject
    public OnboardingViewModel(AuthorizationController controller, AuthorizationRepository repository) {
        this.controller = controller;
        this.repository = repository;
    }

    public Maybe<Cipher> getCipherStream() {
        return repository.getEncryptCipher();
    }

    public void markLoginComplete() {
        controller.requestEnrollment();
    }
}
