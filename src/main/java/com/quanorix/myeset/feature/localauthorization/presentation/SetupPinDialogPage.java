/*
 * Runs a two-step PIN setup, where the user enters a six-digit PIN and then enters it again to
 * confirm. Both entries live in the saved-state handle of the PIN back-stack entry: the confirmed
 * first entry and the entry currently on the board. onPinEntered records each change, and the
 * confirm button runs validateEnteredPins. That method either reports an error, promotes the entry
 * to be the first PIN, or stores the matching PIN and leaves. showError resets the whole flow back
 * to the first step.
 */
package com.quanorix.myeset.feature.localauthorization.presentation;

import auth.PinSequenceValidator;

import auth2.AuthorizationViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import app.navigation.StringIds;
import app.navigation.ViewIds;

import app.viewmodel.BrowserViewModel;

import binding.PinBoardTextsBinding;

import com.quanorix.myeset.shared.presentation.pinboard.PinController;

import app.ui.BaseActivityFragment;

import app.text.FormattedText;

/**
 * pinStore is read in onCreate, which runs before onCreateView, so the PinController and the
 * handlers always find it set.
 */
public class SetupPinDialogPage extends BaseActivityFragment {

    private PinBoardTextsBinding binding;
    private PinController pinBoard;
    private AuthorizationViewModel pinStore;

    private boolean isPinLongEnough(String pin) {
        return pin.length() >= 6;
    }

    /**
     * Rejects PINs made of one repeated character or of an ascending or descending run, as judged
     * by PinSequenceValidator.
     */
    private boolean isPinSafe(String newPin) {
        PinSequenceValidator validator = PinSequenceValidator.instance;
        return !validator.isAllSameChars(newPin) && !validator.isAscending(newPin) && !validator.isDescending(newPin);
    }

    /**
     * State is kept on the back-stack entry, not in fields, so entries survive view recreation;
     * every read and write here goes through this handle.
     */
    public SavedStateHandle getSavedStateHandle() {
        return getNavController().getBackStackEntry(ViewIds.pinStateDestination).getSavedStateHandle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PinBoardTextsBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        // 6 matches the minimum length that isPinLongEnough and validateEnteredPins require.
        pinBoard = new PinController(binding.pinBoard, binding.pinView, 6);
        pinBoard.setListener(this::onPinEntered);

        SavedStateHandle savedStateHandle = getSavedStateHandle();
        // The first-PIN key holds either "" (first step) or a PIN of at least six characters
        // (confirm step); nothing else writes it.
        if(!savedStateHandle.contains("FIRST_PIN_SAVED_STATE_KEY")) {
            savedStateHandle.set("FIRST_PIN_SAVED_STATE_KEY", (""));
        }

        if(!savedStateHandle.contains("PIN_SAVED_STATE_KEY")) {
            savedStateHandle.set("PIN_SAVED_STATE_KEY", "");
        } else {
            // After recreation the board is refilled with the digits the user had already typed.
            pinBoard.setPin(savedStateHandle.get("PIN_SAVED_STATE_KEY"));
        }
        return binding.getRoot();
    }

    /**
     * Called by PinController on each change of the entered digits; storing the value before
     * updateConfirmState lets that method compare it with the first PIN.
     */
    public void onPinEntered(String pinValue) {
        getSavedStateHandle().set("PIN_SAVED_STATE_KEY", pinValue);
        updateConfirmState();
    }

    private void onConfirmClicked(View v) {
        validateEnteredPins();
    }

    /**
     * Example: first entry "135792" is safe, so it moves to the first-PIN key and the board
     * clears. A second entry "135792" is then saved, while "135790" gives a mismatch error and
     * restarts from step one.
     */
    private void validateEnteredPins() {
        String firstPin = getSavedStateHandle().get("FIRST_PIN_SAVED_STATE_KEY");
        String secondPin = getSavedStateHandle().get("PIN_SAVED_STATE_KEY");

        //current enterd pin length
        if (secondPin.length() < 6) {
            // A short entry during the confirm step counts as a mismatch; during the first step it
            // counts as an invalid PIN.
            if(firstPin.length() >= 6) {
                showError(StringIds.pinMismatchError);
            } else {
                showError(StringIds.invalidPinError);
            }
            return;
        }

        // The sequence check applies only to the first entry, since the confirm entry must equal
        // an already checked PIN.
        if (firstPin.isEmpty() && !isPinSafe(secondPin)) {
            showError(StringIds.invalidPinError);
            return;
        }

        // Because the first-PIN key is only ever "" or six or more characters, this branch means
        // "still on the first step".
        if(!isPinLongEnough(firstPin)) {
            getSavedStateHandle().set("FIRST_PIN_SAVED_STATE_KEY", secondPin);
            pinBoard.setPin("");
            binding.firstText.setText(getString(StringIds.confirmPinTitle));
            return;
        }

        if(firstPin.equals(secondPin)) {
            savePinAndFinish(secondPin);
        } else {
            showError(StringIds.pinMismatchError);
        }
    }

    /**
     * Stores the PIN, signs in with it, reloads the browser page, then leaves this page.
     */
    private void savePinAndFinish(String pin) {
        pinStore.storePin(pin);
        pinStore.authenticateWithPin();

        getActivityViewModel(BrowserViewModel.class).reloadUrl();
        getNavController().popBackStack();
    }

    /**
     * Every error also drops the first PIN and clears the board, so the user restarts from the
     * first step.
     */
    private void showError(int errorText) {
        binding.firstText.setText(getString(StringIds.enterPinTitle));
        getSavedStateHandle().set("FIRST_PIN_SAVED_STATE_KEY", ""); //clear first entered pin
        pinBoard.setPin(""); //clear pin
        pinBoard.showError();
        binding.secondText.setText(FormattedText.from(this, errorText));
        binding.secondText.setVisibility(View.VISIBLE);//show error
    }

    /**
     * Any new digit hides the last error; success is shown only when a full confirm entry equals
     * the first PIN.
     */
    private void updateConfirmState() {
        binding.secondText.setVisibility(View.GONE); //hide error

        String firstPin = getSavedStateHandle().get("FIRST_PIN_SAVED_STATE_KEY");
        String secondPin = getSavedStateHandle().get("PIN_SAVED_STATE_KEY");
        if(secondPin.length() >= 6 && isPinLongEnough(firstPin) && firstPin.equals(secondPin)) {
            pinBoard.showSuccess();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pinStore = getViewModel(AuthorizationViewModel.class);
    }
}
