/*
 * Lets the user pick biometrics or PIN as the local authorization method. Two checkable containers
 * behave as a radio pair, and Continue is enabled only after a choice. Choosing biometrics opens a
 * cipher-bound prompt. On success it stores the result through `AuthorizationViewModel`, reloads
 * the browser URL and pops this page. Choosing PIN navigates to PIN setup. Devices without strong
 * biometrics are sent to PIN setup as soon as the view is created.
 */
package com.quanorix.myeset.feature.localauthorization.presentation;

import authorization.AuthorizationMethod;

import auth.BiometricPromptFactory;

import auth.AuthFlowViewModel;

import auth2.AuthorizationViewModel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.viewmodel.BrowserViewModel;

import app.navigation.DrawableIds;
import app.navigation.ViewIds;
import app.navigation.StringIds;

import binding.ButtonDualContainerBinding;

import app.ui.BaseActivityFragment;

public class SetupAuthorizationMethodDialogPage extends BaseActivityFragment {
    private ButtonDualContainerBinding binding;
    /**
     * Stays `UNDEFINED` until a container is tapped. Continue starts disabled, and the confirm
     * switch has no case for `UNDEFINED`, so nothing happens for it.
     */
    private AuthorizationMethod selectedMethod = AuthorizationMethod.UNDEFINED;
    /**
     * Assigned in `onViewCreated`; the biometric success callback uses it, so setup must not start
     * earlier.
     */
    private AuthorizationViewModel settingsViewModel;

    /**
     * Saved in onSaveInstanceState and read in onViewCreated, so a prompt open during recreation
     * is shown again.
     */
    private boolean biometricsDisplayed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonDualContainerBinding.inflate(inflater, container, false);

        setupBiometricsOption();
        setupPinOption();
        setupContinueButton();

        return binding.getRoot();
    }

    /**
     * Unchecks the other container so that only one option appears selected.
     */
    private void onBiometricsSelected(View view) {
        selectedMethod = AuthorizationMethod.BIOMETRICS;
        binding.secondContainer.getRoot().setChecked(false);
        binding.firstContainer.getRoot().setChecked(true);

        binding.actionButton.setEnabled(true);
    }

    private void onPinSelected(View view) {
        selectedMethod = AuthorizationMethod.PIN;
        binding.firstContainer.getRoot().setChecked(false);
        binding.secondContainer.getRoot().setChecked(true);

        binding.actionButton.setEnabled(true);
    }

    /**
     * Evaluated on every `onViewCreated`.
     */
    private boolean isBiometricsAvailable(Context context) {
        // Strong biometrics are needed, as the prompt is bound to a cipher. Any status other than
        // BIOMETRIC_SUCCESS counts as unavailable.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private void setupBiometricsOption() {
        binding.firstContainer.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.biometrics));
        binding.firstContainer.title.setText(getString(StringIds.biometricsTitle));
        binding.firstContainer.description.setText(getString(StringIds.biometricsDescription));

        binding.firstContainer.getRoot().setOnClickListener(this::onBiometricsSelected);
        // A `ColorDrawable` built with no color draws nothing, so the checked state shows no extra
        // icon.
        binding.firstContainer.getRoot().setCheckedIcon(new ColorDrawable());
    }

    private void setupContinueButton() {
        binding.actionButton.setText(StringIds.continueButton);
        // Disabled until one of the two options is tapped.
        binding.actionButton.setEnabled(false);
        binding.actionButton.setOnClickListener(this::onContinueClick);
    }

    private void setupPinOption() {
        binding.secondContainer.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.pin));
        binding.secondContainer.title.setText(getString(StringIds.pinTitle));
        binding.secondContainer.description.setText(getString(StringIds.pinDescription));

        binding.secondContainer.getRoot().setOnClickListener(this::onPinSelected);
        binding.secondContainer.getRoot().setCheckedIcon(new ColorDrawable());
    }

    private void onContinueClick(View view) {
        onMethodConfirmed();
    }

    private void navigateToPinSetup() {
        getNavController().navigate(ViewIds.pinSetup);
    }

    private void onMethodConfirmed() {
        // Only `BIOMETRICS` and `PIN` act; `UNDEFINED` falls through silently.
        switch (selectedMethod) {
            case BIOMETRICS:
                showBiometricSetup();
                break;

            case PIN:
                navigateToPinSetup();
                break;
        }
    }

    private void showBiometricSetup() {
        BiometricPrompt.PromptInfo promptInfo = BiometricPromptFactory.instance.buildPromptInfo(getString(StringIds.biometricPromptTitle));
        // On success the result is stored, the browser reloads, the flag is cleared and the page
        // closes. An error only clears the flag and keeps the page open. `onAuthenticationFailed`
        // is not overridden, so single rejected scans leave the prompt up.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                settingsViewModel.authenticateWithBiometrics(result);
                getActivityViewModel(BrowserViewModel.class).reloadUrl();
                biometricsDisplayed = false;
                getNavController().popBackStack();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                biometricsDisplayed = false;
            }
        });
        biometricsDisplayed = true;
        // The flag is set before subscribing. An emitted cipher binds the prompt to a
        // `CryptoObject`, and completion without a value shows it without crypto.
        addDisposable(
                getViewModel(AuthFlowViewModel.class)
                        .getCipher()
                        .map(crypto -> new BiometricPrompt.CryptoObject(crypto))
                        .doOnComplete(() -> prompt.authenticate(promptInfo))
                        .subscribe(cryptoObject -> prompt.authenticate(promptInfo, cryptoObject))
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Navigating to PIN setup does not end this method; the remaining setup still runs.
        if (!isBiometricsAvailable(view.getContext())) {
            navigateToPinSetup();
        }

        // Must be set before `showBiometricSetup` below, whose success callback uses it.
        settingsViewModel = getViewModel(AuthorizationViewModel.class);

        if (savedInstanceState != null) {
            this.biometricsDisplayed = savedInstanceState.getBoolean("is_biometrics_displayed", false);
        }
        // Reopens the prompt after recreation when it was open at save time.
        if (this.biometricsDisplayed) {
            showBiometricSetup();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_biometrics_displayed", this.biometricsDisplayed);
        super.onSaveInstanceState(outState);
    }
}
