/*
 * Unlocks the app with a PIN whose length comes from the view model. Input handling is wired only
 * after that length arrives. A value reaching the length is verified. Success passes `NoBiometry`
 * to `addListener`, and failure counts an attempt, waits for `awaitRetry` and then shows the
 * error. `onAuthorized` loads the deep-link redirect and navigates to the portal once the load
 * completes.
 */
package com.quanorix.myeset.feature.localauthorization.presentation;

import auth.PinAuthorizationDirections;

import androidx.navigation.NavDirections;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;

import app.auth2.DeepLinkUris;

import com.quanorix.myeset.shared.presentation.pinboard.PinController;

import app.viewmodel.WebLoadViewModel;

import app.navigation.ViewIds;

import binding.PinBoardHeaderBinding;

import app.ui.AuthFragment;

import auth3.Authorization;

import app.splash.SplashViewModel;

public class PinAuthorizationMeaPage extends AuthFragment {
    /**
     * Zero until `getPinLength` emits; until then `pinInput` is null and the pin view has no click
     * listener.
     */
    private int pinLength;
    private PinController pinInput;
    private PinBoardHeaderBinding pinBoard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pinBoard = PinBoardHeaderBinding.inflate(inflater, container, false);
        pinBoard.pinView.mask();

        // Each emission builds a fresh `PinController`, replacing any earlier one.
        addDisposable(getViewModel().getPinLength().subscribe(this::setPinLength));

        return pinBoard.getRoot();
    }

    private void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        pinInput = new PinController(pinBoard.pinBoard, pinBoard.pinView, pinLength);
        pinInput.setListener(this::onPinEntered);
        pinBoard.pinView.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Prefers the intent deep link; the arguments are used only when the lookup returns the
     * `Uri.EMPTY` instance, compared by reference.
     */
    private Uri getRedirectUri() {
        Uri redirectUri = DeepLinkUris.getDeepLinkFromIntent(requireActivity().getIntent());
        if (redirectUri == Uri.EMPTY) {
            redirectUri = DeepLinkUris.getDeepLinkFromBundle(getArguments());
        }
        return redirectUri;
    }


    /**
     * Verifies as soon as the value's length equals `pinLength`, while shorter values only hide
     * the title. With a length of 6, "12345" is not checked but "123456" is.
     */
    private void onPinEntered(String value) {
        pinBoard.titleText.setVisibility(View.INVISIBLE);
        if (value.length() == pinLength) {
            addDisposable(getViewModel().verifyPin(value).subscribe(isValid -> onPinVerified(isValid)));
        }
    }

    private void onSubmitClick(View view) {
        submitPin();
    }

    /**
     * Uses the same length check as entry. A rejected PIN here only clears the input. It neither
     * counts a failed attempt nor shows the error, unlike `onPinVerified`.
     */
    private void submitPin() {
        String value = pinInput.getPin();
        if (value.length() == pinLength) {
            addDisposable(getViewModel().verifyPin(value).subscribe(success -> onPinChecked(success)));
        }
    }

    private void onPinVerified(boolean isValid) {
        if (isValid) {
            addListener(Authorization.BiometricResult.NoBiometry.INSTANCE);
            return;
        }
        // An invalid PIN is counted first. The error and title reappear only after `awaitRetry`
        // completes.
        getViewModel().registerFailedAttempt();
        addDisposable(getViewModel().awaitRetry().subscribe(this::showPinBoard));
    }

    private void showPinBoard() {
        pinInput.showError();
        pinBoard.titleText.setVisibility(View.VISIBLE);
    }

    private void onPinChecked(Boolean success) {
        if (!success) {
            pinInput.setPin("");
        }
    }

    /**
     * Runs `showScreenshot` from the base class, then submits `NoBiometry` again for another
     * authorization pass.
     */
    private void onPinRetry() {
        showScreenshot();
        addListener(Authorization.BiometricResult.NoBiometry.INSTANCE);
    }

    private void onPinDismiss() {
        getActivityViewModel(SplashViewModel.class).markFirstLaunchDone();
    }

    private void onPinSuccess(NavDirections authorizationResult) {
        getNavController().navigate(authorizationResult);
    }

    @Override
    public SavedStateHandle getSavedState() {
        return getNavController().getBackStackEntry(ViewIds.pinAuthorizationMeaPage).getSavedStateHandle();
    }

    @Override
    public void onRetry() {
        // Posted to the view's message queue, so the retry runs after the current UI work.
        getView().post(this::onPinRetry);
    }

    @Override
    public void onAuthorized() {
        NavDirections result = PinAuthorizationDirections.toPortal();

        WebLoadViewModel webLoadViewModel = getActivityViewModel(WebLoadViewModel.class);
        webLoadViewModel.setUrl(getRedirectUri());

        // `doOnTerminate` runs on both completion and error. First launch is marked done before
        // `onPinSuccess` navigates, and on error nothing navigates.
        addDisposable(subscribeToEvents(webLoadViewModel.createLoadRequest())
                .doOnTerminate(() -> {
                    onPinDismiss();

                })
                .subscribe(() -> {
                    onPinSuccess(result);

                })
        );
    }
}
