/*
 * Fragment with a text field and a submit button that hands non-empty input to
 * TestingConfigViewModel.applyConfig and reports the outcome in a colored snackbar. onCreateView
 * inflates the form, wires the click handler and fetches the view model; the click leads through
 * submitEnteredText and submitConfig to the snackbar. The field is cleared only on success, and
 * the done editor action is fired on it after every submission.
 */
package com.quanorix.myeset.feature.testingconfig.presentation;

import testing.TestingConfigViewModel;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.navigation.ColorIds;
import app.navigation.StringIds;

import app.ui.BaseActivityFragment;

import binding.TextInputFormBinding;

import com.google.android.material.snackbar.Snackbar;

public class DebugMeaPage extends BaseActivityFragment {

    private TestingConfigViewModel viewModel;
    private TextInputFormBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        binding = TextInputFormBinding.inflate(inflater, container, false);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        viewModel = getViewModel(TestingConfigViewModel.class);
        return binding.getRoot();
    }

    private void onSubmitClicked(View view) {
        submitEnteredText();
    }

    private void submitEnteredText() {
        Editable textField = binding.inputField.getText();
        // A null Editable is treated as an empty string, so it never reaches submitConfig.
        String text = textField != null ? textField.toString() : "";
        // Empty input is dropped silently: no view model call and no snackbar.
        if (!text.isEmpty()) {
            submitConfig(text);
        }
    }

    private void submitConfig(String text) {
        boolean success = viewModel.applyConfig(text);
        showResultSnackbar(success);
        if (success) {
            // On failure the entered text stays in the field.
            binding.inputField.setText("");
        }
        binding.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private void showResultSnackbar(boolean success) {
        // Outcome picks both resources together: success pairs configApplied with the success
        // color, failure pairs configFailed with the error color.
        final int text = success ? StringIds.configApplied : StringIds.configFailed;
        final int color = success ? ColorIds.success : ColorIds.error;
        Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_LONG)
                .setBackgroundTint(ContextCompat.getColor(requireContext(), color))
                .show();
    }
}
