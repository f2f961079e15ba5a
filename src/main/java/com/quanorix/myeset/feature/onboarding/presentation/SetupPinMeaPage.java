/*
 * Runs a two-step PIN setup screen: the user enters a six-digit PIN, then enters it again to
 * confirm, and only a matching pair is stored. Both entries live in the SavedStateHandle of the
 * pin setup back-stack entry. FIRST_PIN_SAVED_STATE_KEY holds the accepted first entry, or empty,
 * and PIN_SAVED_STATE_KEY holds what is on the pin board now. Pin board input goes through
 * onPinEntered to updatePinStatus, and the confirm button goes through validatePins, which
 * advances, saves, or resets via showPinError. When authorization is reported, onAuthorized starts
 * a web load request and opens the main screen once it completes.
 */
package com.quanorix.myeset.feature.onboarding.presentation;

import auth.PinSequenceValidator;

import app.defaults.TokenDefaults;

import auth2.AuthorizationViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.navigation.StringIds;
import app.navigation.ViewIds;

import app.splash.SplashViewModel;

import app.text.FormattedText;

import app.viewmodel.WebLoadViewModel;

import app.ui.AuthFragment;

import auth3.Authorization;

import binding.PinBoardTextsBinding;

import com.quanorix.myeset.main.presentation.MainActivity;

import com.quanorix.myeset.shared.presentation.pinboard.PinController;

public class SetupPinMeaPage extends AuthFragment {
    /**
     * Key for the first accepted entry; an empty value means the user is still on the first step.
     */
    private static final String FIRST_PIN_SAVED_STATE_KEY = "FIRST_PIN_SAVED_STATE_KEY";
    /**
     * Key for the pin currently on the board, kept so it can be restored after the view is
     * recreated.
     */
    private static final String PIN_SAVED_STATE_KEY = "PIN_SAVED_STATE_KEY";

    private AuthorizationViewModel setupPinViewModel;
    private PinBoardTextsBinding binding;
    private PinController pinBoard;

    /**
     * Six is the length the pin board is built with in onCreateView.
     */
    private boolean isPinLongEnough(String pin) {
        return pin.length() >= 6;
    }

    // Rejects trivial PINs such as repeated or sequential digits.
    private boolean isPinAcceptable(String pin) {
        return !PinSequenceValidator.instance.isAllSameChars(pin)
                && !PinSequenceValidator.instance.isAscending(pin)
                && !PinSequenceValidator.instance.isDescending(pin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PinBoardTextsBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        pinBoard = new PinController(binding.pinBoard, binding.pinView, 6);
        pinBoard.setListener(this::onPinEntered);
        SavedStateHandle savedStateHandle = getSavedState();

        // Both keys are seeded with "" so validatePins and updatePinStatus can call length() and
        // equals() on them without null checks; existing values are kept, so a recreated view
        // resumes at the same step.
        if (!savedStateHandle.contains(FIRST_PIN_SAVED_STATE_KEY)) {
            savedStateHandle.set(FIRST_PIN_SAVED_STATE_KEY, "");
        }

        if (!savedStateHandle.contains(PIN_SAVED_STATE_KEY)) {
            savedStateHandle.set(PIN_SAVED_STATE_KEY, "");
        } else {
            // Restores the partial entry typed before the view was recreated.
            pinBoard.setPin(savedStateHandle.get(PIN_SAVED_STATE_KEY));
        }

        return binding.getRoot();
    }

    private void onConfirmClicked(View view) {
        validatePins();
    }

    public void onPinEntered(String pin) {
        SavedStateHandle savedStateHandle = getSavedState();
        savedStateHandle.set(PIN_SAVED_STATE_KEY, pin);
        updatePinStatus();
    }

    @Override
    public SavedStateHandle getSavedState() {
        NavController navController = getNavController();
        // Scoped to the pinSetupDestination back-stack entry rather than to this fragment, so
        // every call reads and writes the same handle; NavController throws
        // IllegalArgumentException if that destination is not on the back stack.
        return navController.getBackStackEntry(ViewIds.pinSetupDestination).getSavedStateHandle();
    }

    @Override
    public void onRetry() {
        // Posted to the root view so navigateToNext runs from the main thread's message queue
        // after the current callback returns.
        binding.getRoot().post(this::navigateToNext);
    }

    private void navigateToNext() {
        showScreenshot();
        removeListener(Authorization.BiometricResult.Cached.INSTANCE);
    }

    @Override
    public void onAuthorized() {
        setupPinViewModel.authenticateWithPin();
        NavDirections openMainWithTabs = TokenDefaults.createDefault();
        WebLoadViewModel webLoadViewModel = getViewModel(WebLoadViewModel.class);
        // The main screen opens only when the load request's completion callback fires; the
        // subscription is handed to addDisposable.
        addDisposable(
                subscribeToEvents(webLoadViewModel.createLoadRequest())
                        .subscribe(() -> openMainAfterSetup(openMainWithTabs))
        );
    }

    /**
     * The web view history is cleared and first launch is marked done before navigating away.
     */
    private void openMainAfterSetup(NavDirections openMain) {
        ((MainActivity) requireActivity()).clearWebViewHistory();
        SplashViewModel splashViewModel = getViewModel(SplashViewModel.class);
        splashViewModel.markFirstLaunchDone();
        getNavController().navigate(openMain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched here, before onCreateView, because savePin and onAuthorized
        // both use it.
        setupPinViewModel = getViewModel(AuthorizationViewModel.class);
    }

    private void validatePins() {
        String firstPin = getSavedState().get(FIRST_PIN_SAVED_STATE_KEY);
        String secondPin = getSavedState().get(PIN_SAVED_STATE_KEY);

        // A second entry shorter than six gives the invalid-pin error when no first pin is stored
        // ("" has length 0) and the mismatch error when one is; either way showPinError clears the
        // board and the first pin.
        if (secondPin.length() < 6) {
            if (firstPin.length() < 6) {
                showPinError(StringIds.pinInvalidError);
            } else
                showPinError(StringIds.pinMismatchError);
        } else {
            // Trivial pins are rejected only on the first step; on the confirmation step the entry
            // is only compared with the stored first pin.
            if (firstPin.isEmpty() && !isPinAcceptable(secondPin)) {
                showPinError(StringIds.pinInvalidError);
            } else if (!isPinLongEnough(firstPin)) {
                // First entry accepted; ask the user to repeat it.
                getSavedState().set(FIRST_PIN_SAVED_STATE_KEY, secondPin);
                // Trace: with the first pin "", a six-digit pin P that passes the checks is
                // confirmed, stored as the first pin, and the board is cleared; typing P again and
                // confirming reaches savePin, while any other six digits reach the mismatch error.
                pinBoard.setPin("");
                binding.firstText.setText(getString(StringIds.pinRepeatPrompt));
            } else if (firstPin.equals(secondPin))
                savePin(secondPin);
            else
                showPinError(StringIds.pinMismatchError);
        }
    }

    private void savePin(String pin) {
        // Stores the pin through the view model, then calls removeListener with NoBiometry,
        // whereas the onRetry path passes Cached.
        setupPinViewModel.storePin(pin);
        removeListener(Authorization.BiometricResult.NoBiometry.INSTANCE);
    }

    private void showPinError(int message) {
        binding.firstText.setText(getString(StringIds.pinEnterPrompt));
        // Clearing the first pin sends the user back to the first step, so after any error the
        // whole pin must be entered twice again.
        getSavedState().set(FIRST_PIN_SAVED_STATE_KEY, "");
        pinBoard.setPin("");
        pinBoard.showError();
        binding.secondText.setText(FormattedText.from(this, message));
        binding.secondText.setVisibility(View.VISIBLE);
    }

    private void updatePinStatus() {
        // The error message is hidden on every pin board change, so it shows only until the next
        // input.
        binding.secondText.setVisibility(View.GONE);
        String firstPin = getSavedState().get(FIRST_PIN_SAVED_STATE_KEY);
        String secondPin = getSavedState().get(PIN_SAVED_STATE_KEY);
        // Success is shown only on the confirmation step, when the board holds at least six digits
        // equal to the stored first pin; nothing is saved until the confirm button is pressed.
        if (secondPin.length() >= 6 && isPinLongEnough(firstPin) && firstPin.equals(secondPin)) {
            pinBoard.showSuccess();
        }
    }
}
