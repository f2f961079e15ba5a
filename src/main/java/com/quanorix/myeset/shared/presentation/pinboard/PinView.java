/*
 * Shows a PIN as a row of cells taken from the children of pinContainer, plus a border whose
 * stroke color reflects a PinState. setPin fills cells left to right with digits, or with
 * asterisks once mask has been called. setNumberOfPinsVisible hides the cells beyond the PIN
 * length.
 */
package com.quanorix.myeset.shared.presentation.pinboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import binding.LabelViewBinding;
import binding.PinViewBinding;

import app.navigation.ColorIds;

public class PinView extends FrameLayout {

    private PinViewBinding binding;
    private boolean masked = false;

    public PinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PinViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void mask() {
        masked = true;
    }

    public void setNumberOfPinsVisible(int count) {
        // This only hides cells from index count onward and never shows any again; with six
        // children and count 4, indices 4 and 5 become GONE.
        for (int i = count; i < binding.pinContainer.getChildCount(); i++) {
            View child = binding.pinContainer.getChildAt(i);
            child.setVisibility(GONE);
        }
    }

    public void setPin(@NonNull String pin) {
        int pinCharIndex = 0;
        // All children are visited, hidden ones included, so leftover cells still get the empty
        // text and color. For "12" with four cells, cells 0 and 1 show 1 and 2 in the filled
        // color, and cells 2 and 3 are blanked.
        for (int i = 0; i < binding.pinContainer.getChildCount(); i++) {
            View child = binding.pinContainer.getChildAt(i);
            // Each child must have the label layout, since bind looks up titleText and labelView
            // inside it.
            LabelViewBinding bind = LabelViewBinding.bind(child);
            if (pinCharIndex < pin.length()) {
                if (!masked) {
                    String title = pin.substring(pinCharIndex, pinCharIndex + 1);
                    bind.titleText.setText(title);
                } else {
                    bind.titleText.setText("*");
                }
                bind.labelView.setBackgroundColor(
                        ContextCompat.getColor(getContext(), ColorIds.pinFilled));
                pinCharIndex++;
            } else {
                bind.titleText.setText("");
                bind.labelView.setBackgroundColor(
                        ContextCompat.getColor(getContext(), ColorIds.pinEmpty));
            }
        }
    }

    public void setState(@NonNull PinState state) {
        switch (state) {
            case ERROR: {
                binding.getRoot().setStrokeColor(
                        ContextCompat.getColor(getContext(), ColorIds.stateError));
                break;
            }
            case OK: {
                binding.getRoot().setStrokeColor(
                        ContextCompat.getColor(getContext(), ColorIds.stateOk));
                break;
            }
            case NEUTRAL: {
                binding.getRoot().setStrokeColor(
                        ContextCompat.getColor(getContext(), ColorIds.stateNeutral));
                break;
            }
        }
    }

    public enum PinState {
        OK,
        ERROR,
        NEUTRAL,
    }
}
