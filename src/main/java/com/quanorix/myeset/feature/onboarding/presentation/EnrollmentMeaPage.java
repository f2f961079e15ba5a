/*
 * Onboarding page where the user picks biometrics or PIN as the unlock method. Tapping an option
 * card records the choice and enables Continue. Continue then either starts a crypto-backed
 * biometric prompt or navigates to PIN setup, and devices without strong biometrics jump straight
 * to PIN setup. Whether the prompt is showing is saved across recreation so it can be reopened.
 * Once AuthFragment reports authorization, onAuthorized waits for the web load request and then
 * finishes onboarding and navigates on.
 */
package com.quanorix.myeset.feature.onboarding.presentation;

import auth.BiometricPromptFactory;

import onboarding.OnboardingViewModel;

import androidx.navigation.NavDirections;

import auth2.AuthorizationViewModel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.SavedStateHandle;

import com.quanorix.myeset.main.presentation.MainActivity;

import app.viewmodel.WebLoadViewModel;

import app.navigation.DrawableIds;
import app.navigation.StringIds;
import app.navigation.ViewIds;

import binding.ButtonDualContainerBinding;

import app.ui.AuthFragment;

import auth3.Authorization;

import authorization.AuthorizationMethod;

import app.splash.SplashViewModel;

import app.defaults.LocaleDefaults;

public class EnrollmentMeaPage extends AuthFragment {
    private ButtonDualContainerBinding binding;
    /**
     * True from just before the prompt opens until it reports success or an error; saved in
     * onSaveInstanceState.
     */
    private boolean biometricsDisplayed = false;

    private AuthorizationViewModel authStore;
    /**
     * UNDEFINED until an option card is tapped; Continue stays disabled until then, so the default
     * switch branch does nothing.
     */
    private AuthorizationMethod selectedMethod = AuthorizationMethod.UNDEFINED;

    /**
     * Only strong (class 3) biometrics count, as required for a CryptoObject-bound prompt.
     */
    private  boolean isBiometricAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private void setupBiometricOption() {
        binding.firstContainer.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.biometricIcon));
        binding.firstContainer.title.setText(getString(StringIds.biometricOptionTitle));
        binding.firstContainer.description.setText(getString(StringIds.biometricOptionSubtitle));
        binding.firstContainer.getRoot().setOnClickListener(this::onBiometricsSelected);
        binding.firstContainer.getRoot().setCheckedIcon(new ColorDrawable());
    }

    private void setupContinueButton() {
        binding.actionButton.setText(StringIds.continueText);
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(this::onContinueClicked);
    }

    private void setupPinOption() {
        binding.secondContainer.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.pinIcon));
        binding.secondContainer.title.setText(getString(StringIds.pinOptionTitle));
        binding.secondContainer.description.setText(getString(StringIds.pinOptionSubtitle));
        binding.secondContainer.getRoot().setOnClickListener(this::onPinSelected);
        binding.secondContainer.getRoot().setCheckedIcon(new ColorDrawable());
    }

    private void onContinueClicked(View v) {
        proceedWithSelectedMethod();
    }

    /**
     * Posted from onRetry so it runs after the current layout pass.
     */
    private void onPageReady() {
        showScreenshot();
        removeListener(Authorization.BiometricResult.Cached.INSTANCE);
    }

    /**
     * Onboarding is marked finished and web history cleared before navigating, so the next screen
     * starts without the onboarding pages.
     */
    private void completeOnboarding(NavDirections next) {
        getActivityViewModel(SplashViewModel.class).finishOnboarding();
        ((MainActivity) requireActivity()).clearWebViewHistory();
        getNavController().navigate(next);
    }

    private void navigateToPinSetup() {
        getNavController().navigate(ViewIds.pinSetupDestination);
    }

    /**
     * Passes the result, including its CryptoObject, to the activity-scoped view model, then drops
     * the cached biometric listener.
     */
    private void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
        authStore.authenticateWithBiometrics(result);
        removeListener(Authorization.BiometricResult.Cached.INSTANCE);
    }

    private void proceedWithSelectedMethod() {
        switch (selectedMethod) {
            case BIOMETRICS:
                startBiometricAuth();
                break;
            case PIN:
                navigateToPinSetup();
                break;
            default:
                break;
        }
    }

    /**
     * Each cipher emitted by the onboarding view model is wrapped in a CryptoObject and used for
     * the prompt; completion of the stream opens the prompt without one. Callbacks run on the main
     * executor, so they can touch the flag and UI directly.
     */
    private void startBiometricAuth() {
        BiometricPrompt.PromptInfo promptInfo = BiometricPromptFactory.instance.buildPromptInfo(
                getString(StringIds.biometricPromptText)
        );

        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Only errors and success reset the flag; a rejected finger does not,
                        // because the prompt stays open.
                        biometricsDisplayed = false;
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        onAuthSucceeded(result);
                        biometricsDisplayed = false;
                    }
                });

        biometricsDisplayed = true;
        addDisposable(getViewModel(OnboardingViewModel.class)
                .getCipherStream()
                .map((x) -> new BiometricPrompt.CryptoObject(x))
                .doOnComplete(() -> prompt.authenticate(promptInfo))
                .subscribe((x) -> prompt.authenticate(promptInfo, x)));
    }

    /**
     * The two cards act as a single choice: checking one unchecks the other.
     */
    private void onBiometricsSelected(View v) {
        selectedMethod = AuthorizationMethod.BIOMETRICS;
        binding.secondContainer.getRoot().setChecked(false);
        binding.firstContainer.getRoot().setChecked(true);
        binding.actionButton.setEnabled(true);
    }

    private void onPinSelected(View v) {
        selectedMethod = AuthorizationMethod.PIN;
        binding.firstContainer.getRoot().setChecked(false);
        binding.secondContainer.getRoot().setChecked(true);
        binding.actionButton.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonDualContainerBinding.inflate(inflater, container, false);

        setupBiometricOption();
        setupPinOption();
        setupContinueButton();

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_biometrics_displayed", biometricsDisplayed);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rest of setup still runs after this navigation, so authStore is assigned in either
        // case.
        if (!isBiometricAvailable(view.getContext())) {
            navigateToPinSetup();
        }

        // Activity-scoped, so it is the same instance the rest of the authorization flow observes.
        authStore = getActivityViewModel(AuthorizationViewModel.class);

        if (savedInstanceState != null) {
            biometricsDisplayed = savedInstanceState.getBoolean("is_biometrics_displayed", false);
        }

        // Reopens a prompt that was visible when the fragment was recreated, e.g. after rotation.
        if (biometricsDisplayed) {
            startBiometricAuth();
        }
    }

    @Override
    public SavedStateHandle getSavedState() {
        // Saved state is kept on the enrollment back-stack entry, so it outlives this fragment's
        // view.
        return getNavController().getBackStackEntry(ViewIds.enrollmentStateDestination).getSavedStateHandle();
    }

    @Override
    public void onRetry() {
        binding.getRoot().post(this::onPageReady);
    }


    @Override
    public void onAuthorized() {
        // The destination is computed before subscribing and used once the load request completes.
        NavDirections next = LocaleDefaults.createDefault();
        addDisposable(subscribeToEvents(
                getActivityViewModel(WebLoadViewModel.class)
                .createLoadRequest()).subscribe(() -> completeOnboarding(next)));
    }
}
