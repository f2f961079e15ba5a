/*
 * Provides a numeric keypad view that inflates its own layout and turns taps into callbacks. Ten
 * digit keys each forward a fixed digit, and the icon forwards a clear. Both go through notify
 * methods that call at most one registered listener of each kind, and clicks arriving while a
 * listener is unset are dropped, not queued.
 */
package com.quanorix.myeset.shared.presentation.pinboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.MultiTextDetailsBinding;

public class PinBoardView extends FrameLayout {

    /**
     * Set in the constructor before bindButtons, which relies on it being non-null.
     */
    private MultiTextDetailsBinding binding;
    /**
     * Each listener field holds one listener, and a later setter call replaces the earlier one.
     */
    private ClearClickListener clearListener;
    private NumberClickListener numberListener;

    public PinBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The two shorter constructors chain here with zero style defaults; this one calls the
     * four-argument FrameLayout constructor, which Android provides from API level 21.
     */
    public PinBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Attaching to this view (true) makes the inflated layout a child of the FrameLayout, so
        // the keypad renders without further addView calls.
        binding = MultiTextDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        bindButtons();
    }

    /**
     * Each digit key reports its own digit, and the icon reports a clear.
     */
    private void bindButtons() {
        binding.digitZero.setOnClickListener(this::onDigit0Click);
        binding.digitOne.setOnClickListener(this::onDigit1Click);
        binding.iconImage.setOnClickListener(this::onClearClick);
        binding.digitTwo.setOnClickListener(this::onDigit2Click);
        binding.digitThree.setOnClickListener(this::onDigit3Click);
        binding.digitFour.setOnClickListener(this::onDigit4Click);
        binding.digitFive.setOnClickListener(this::onDigit5Click);
        binding.digitSix.setOnClickListener(this::onDigit6Click);
        binding.digitSeven.setOnClickListener(this::onDigit7Click);
        binding.digitEight.setOnClickListener(this::onDigit8Click);
        binding.digitNine.setOnClickListener(this::onDigit9Click);
    }

    private void onDigit0Click(View view) {
        notifyNumber(0);
    }

    private void onDigit1Click(View view) {
        notifyNumber(1);
    }

    private void onDigit2Click(View view) {
        notifyNumber(2);
    }

    private void onDigit3Click(View view) {
        notifyNumber(3);
    }

    private void onDigit4Click(View view) {
        notifyNumber(4);
    }

    private void onDigit5Click(View view) {
        notifyNumber(5);
    }

    private void onDigit6Click(View view) {
        notifyNumber(6);
    }

    private void onDigit7Click(View view) {
        notifyNumber(7);
    }

    private void onDigit8Click(View view) {
        notifyNumber(8);
    }

    private void onDigit9Click(View view) {
        notifyNumber(9);
    }

    private void onClearClick(View view) {
        notifyClear();
    }

    private void notifyClear() {
        if (null != clearListener) {
            clearListener.onClearPressed();
        }
    }

    /**
     * Digits arrive as ints 0 to 9, not characters, so a caller building a string appends the
     * number's decimal text.
     */
    private void notifyNumber(int number) {
        if (null != numberListener) {
            numberListener.onNumberPressed(number);
        }
    }

    /**
     * Passing null turns clear taps into no-ops through the check in notifyClear.
     */
    public void setClearClickListener(@Nullable ClearClickListener listener) {
        this.clearListener = listener;
    }

    public void setNumberClickListener(@Nullable NumberClickListener listener) {
        this.numberListener = listener;
    }

    public interface ClearClickListener {
        void onClearPressed();
    }

    public interface NumberClickListener {
        void onNumberPressed(int number);
    }

}
