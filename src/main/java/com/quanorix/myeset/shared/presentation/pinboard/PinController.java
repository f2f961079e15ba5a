/*
 * Keeps an entered PIN as a string and mirrors every change to a PinView and a PinChangeListener.
 * Keypad digits, backspace, taps on the PinView and setPin edit the pin and go through
 * updateDisplay. That method resets the border to neutral whenever the pin is shorter than
 * pinLength. showError and showSuccess set the border state directly.
 */
package com.quanorix.myeset.shared.presentation.pinboard;

import android.view.View;

import androidx.annotation.NonNull;

public class PinController {

    private PinView pinView;
    private String pin = "";
    private PinChangeListener listener = PinChangeListener.EMPTY_LISTENER;
    private boolean clearOnDelete = false;
    private boolean clearOnTap = true;
    private boolean clearOnDigitWhenError = true;

    private boolean errorState = false;

    private final int pinLength;

    public PinController(@NonNull PinBoardView pinBoardView, @NonNull PinView pinView, int pinLength) {
        this.pinView = pinView;

        pinView.setOnClickListener(this::onPinViewClicked);
        pinView.setNumberOfPinsVisible(pinLength);

        this.pinLength = pinLength;

        pinBoardView.setNumberClickListener(this::onDigitEntered);
        pinBoardView.setClearClickListener(this::onBackspace);
    }

    private void onPinViewClicked(View view) {
        clearErrorOnTap();
    }

    private void onDigitEntered(int digit) {
        // Digits past pinLength are dropped: for pinLength 4 and pin "1234", a fifth digit leaves
        // the pin as it is.
        if (pin.length() < pinLength) {
            pin = pin + digit;
            updateDisplay();
        } else {
            if (errorState && clearOnDigitWhenError) {
                pin = "";
                updateDisplay();
            }
        }
    }

    private void clearErrorOnTap() {
        if (clearOnTap && errorState) {
            pin = "";
            updateDisplay();
        }
    }

    private void onBackspace() {
        // With clearOnDelete false, as initialised, backspace removes one character, so "123"
        // becomes "12"; an empty pin leaves the display and listener untouched.
        if (clearOnDelete) {
            pin = "";
            updateDisplay();
        } else {
            if (pin.length() > 0) {
                pin = pin.substring(0, pin.length() - 1);
                updateDisplay();
            }
        }
    }

    private void updateDisplay() {
        pinView.setPin(pin);

        if (pin.length() < pinLength) {
            errorState = false;
            pinView.setState(PinView.PinState.NEUTRAL);
        }

        listener.onPinChanged(pin);
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String newPin) {
        // Longer input is cut to pinLength, so "123456" with pinLength 4 stores "1234".
        if (newPin.length() > pinLength) {
            pin = newPin.substring(0, pinLength);
        } else {
            pin = newPin;
        }

        updateDisplay();
    }

    public void setListener(PinChangeListener listener) {
        this.listener = listener;
    }

    public void showError() {
        // setPin must run before the flag is raised because it calls updateDisplay, which for the
        // empty pin resets errorState to false and the border to neutral.
        setPin("");

        errorState = true;
        pinView.setState(PinView.PinState.ERROR);
    }

    public void showSuccess() {
        errorState = false;
        pinView.setState(PinView.PinState.OK);
    }

    public interface PinChangeListener {
        @NonNull
        PinChangeListener EMPTY_LISTENER = pin -> {
        };

        void onPinChanged(@NonNull String pin);
    }

}
