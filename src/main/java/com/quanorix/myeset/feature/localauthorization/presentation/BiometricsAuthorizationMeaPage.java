/*
 * Unlocks the app with a biometric prompt bound to a cipher from the view model. A successful scan
 * hands its result to `addListener` from `AuthFragment`. `onAuthorized` and `onRetry` are that
 * base class's hooks. `onAuthorized` sets the deep-link redirect, waits for the web load request,
 * then hides the splash and navigates to the portal. Terminal errors hide the splash and open the
 * failure page, while single rejected attempts are only counted. `biometricsDisplayed` is saved
 * across recreation so a new view does not open a second prompt.
 */
package com.quanorix.myeset.feature.localauthorization.presentation;

import auth.BiometricPromptFactory;

import androidx.navigation.NavDirections;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.SavedStateHandle;

import app.auth2.DeepLinkUris;

import auth3.Authorization;

import app.viewmodel.WebLoadViewModel;

import app.navigation.StringIds;
import app.navigation.ViewIds;

import app.logging.Logger;

import app.ui.AuthFragment;

import binding.BiometricsAuthBinding;

import auth.BiometricsAuthorizationDirections;

import app.splash.SplashViewModel;

public class BiometricsAuthorizationMeaPage extends AuthFragment {

    /**
     * True from the moment a prompt is requested until it succeeds or errors. Stored under
     * "is_biometrics_displayed".
     */
    private boolean biometricsDisplayed = false;

    /**
     * Held in a field so every prompt built by `showBiometricPrompt` reports to the same handlers.
     */
    private final BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            onAuthFailed();
        }

        @Override
        public void onAuthenticationFailed() {
            onAuthAttemptFailed();
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            onAuthSucceeded(result);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BiometricsAuthBinding binding = BiometricsAuthBinding.inflate(inflater, container, false);
        // Restored here, before `onViewCreated` reads it to decide whether to show the prompt.
        if (savedInstanceState != null) {
            this.biometricsDisplayed = savedInstanceState.getBoolean("is_biometrics_displayed", false);
        }

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_biometrics_displayed", this.biometricsDisplayed);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the prompt only when none is recorded as already open.
        if (!this.biometricsDisplayed) {
            showBiometricPrompt();
        }
    }

    /**
     * Reached when the cipher source fails, before any prompt is shown.
     */
    private void onAuthError(Throwable error) {
        Logger.create().withThrowable(error).log("30bc35f23d2d134cc86e3dcc82aa1d7fac7697e3759552e3a9a82b7cef54df9e");
        onAuthFailed();
    }

    /**
     * The splash is hidden and first launch marked done before navigation, so the next screen is
     * not covered.
     */
    private void onAuthSuccess(NavDirections authorizationResult) {
        getActivityViewModel(SplashViewModel.class).hideSplash();
        getActivityViewModel(SplashViewModel.class).markFirstLaunchDone();
        getNavController().navigate(authorizationResult);
    }

    /**
     * Turns splash animation off and hides it before opening the failure page. The flag is cleared
     * so a later `onViewCreated` shows the prompt again.
     */
    private void onAuthFailed() {

        getActivityViewModel(SplashViewModel.class).setAnimateSplash(false);
        getActivityViewModel(SplashViewModel.class).hideSplash();

        getNavController().navigate(ViewIds.biometricsAuthorizationFailMeaPage);
        this.biometricsDisplayed = false;
    }

    /**
     * The deep link from the activity intent is preferred. The comparison is by reference, so only
     * the `Uri.EMPTY` instance itself triggers the fallback to the fragment arguments.
     */
    private Uri getRedirectUri() {
        Uri redirectUri = DeepLinkUris.getDeepLinkFromIntent(requireActivity().getIntent());
        if (redirectUri == Uri.EMPTY) {
            redirectUri = DeepLinkUris.getDeepLinkFromBundle(getArguments());
        }
        return redirectUri;
    }

    private void onAuthAttemptFailed() {
        getViewModel().registerFailedAttempt();
    }

    private void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.biometricsDisplayed = false;
        addListener(Authorization.BiometricResult.Companion.fromAuthenticationResult(result));
    }

    private void showBiometricPrompt() {
        BiometricPrompt.PromptInfo promptInfo = BiometricPromptFactory.instance.buildPromptInfo(getString(StringIds.biometricPromptTitle));
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), authCallback);
        this.biometricsDisplayed = true;
        // The flag is set before subscribing. If `getCipher` emits, the prompt is bound to a
        // `CryptoObject`. If it completes without a value, the prompt is shown without crypto. An
        // error goes to `onAuthError`.
        addDisposable(getViewModel()
                .getCipher()
                .map(crypto -> new BiometricPrompt.CryptoObject(crypto))
                .doOnComplete(() -> prompt.authenticate(promptInfo))
                .subscribe(cryptoObject -> prompt.authenticate(promptInfo, cryptoObject), this::onAuthError)
        );
    }

    @Override
    protected void showDialog(String title, String message) {
        // The splash is hidden so the dialog is not drawn beneath it.
        getActivityViewModel(SplashViewModel.class).hideSplash();
        super.showDialog(title, message);
    }

    @Override
    public SavedStateHandle getSavedState() {
        // Looks up this page's back-stack entry by destination id.
        // `NavController.getBackStackEntry` throws if that destination is not on the back stack.
        return getNavController().getBackStackEntry(ViewIds.biometricsAuthorizationMeaPage).getSavedStateHandle();
    }

    @Override
    public void onRetry() {
        // Shows the splash again and reopens the prompt with a fresh cipher request.
        getActivityViewModel(SplashViewModel.class).showSplash();
        showBiometricPrompt();
    }

    @Override
    public void onAuthorized() {
        NavDirections result = BiometricsAuthorizationDirections.toPortal();

        WebLoadViewModel webLoadViewModel = getActivityViewModel(WebLoadViewModel.class);
        webLoadViewModel.setUrl(getRedirectUri());

        // Navigation waits for the load request created from the redirect URI to complete.
        addDisposable(subscribeToEvents(webLoadViewModel.createLoadRequest()).subscribe(() -> {
            onAuthSuccess(result);

        }));
    }
}
