/*
 * Fragment that shows a description of a config passed to its hosting activity and offers a button
 * that restarts into MainActivity. onCreateView parses the activity intent's "bundleData" bundle
 * with ExternalConfigParser, lets TestingConfigViewModel.describeConfig turn the config into text
 * and puts it in the subtitle.
 */
package com.quanorix.myeset.feature.testingconfig.presentation;

import config.ExternalConfigParser;

import testing.TestingConfigViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BaseActivityFragment;

import binding.ButtonImageTwoTextBinding;

import com.quanorix.myeset.main.presentation.MainActivity;

public class ExternalConfigMeaPage extends BaseActivityFragment {

    private TestingConfigViewModel viewModel;
    private ButtonImageTwoTextBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        binding = ButtonImageTwoTextBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onFinishClicked);
        viewModel = getViewModel(TestingConfigViewModel.class);
        final String config = ExternalConfigParser.parse(getLaunchBundle()).getConfig();
        final String text = viewModel.describeConfig(config);
        binding.subtitleText.setText(text);
        return binding.getRoot();
    }

    private Bundle getLaunchBundle() {
        // getBundleExtra returns null when the launching intent has no "bundleData" extra, and
        // that null is passed straight to the parser.
        return requireActivity().getIntent().getBundleExtra("bundleData");
    }

    private void onFinishClicked(View view) {
        openMainAndFinish();
    }

    private void openMainAndFinish() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the task's existing activities before
        // MainActivity starts, so it becomes the task's root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The current activity is finished explicitly after the start request.
        requireActivity().finish();
    }
}
