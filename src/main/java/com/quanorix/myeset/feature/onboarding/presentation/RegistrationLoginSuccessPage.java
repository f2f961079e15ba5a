/*
 * Confirmation page shown after web login or registration. It reads a Mode from its navigation
 * arguments to choose the title, and its button navigates to the default next destination.
 */
package com.quanorix.myeset.feature.onboarding.presentation;

import androidx.navigation.NavDirections;

import app.defaults.OptionDefaults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import app.navigation.StringIds;

import binding.ButtonImageOneTextBinding;

import app.ui.BaseActivityFragment;

public class RegistrationLoginSuccessPage extends BaseActivityFragment {

    private void navigateToHome() {
        NavDirections next = OptionDefaults.createDefault();
        getNavController().navigate(next);
    }

    private void onContinueClicked(View v) {
        navigateToHome();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        ButtonImageOneTextBinding binding = ButtonImageOneTextBinding.inflate(inflater, container, false);

        RegistrationLoginSuccessPageArgs args = RegistrationLoginSuccessPageArgs.fromBundle(requireArguments());
        switch (args.getMode()){
            case REGISTRATION_SUCCESS:
                binding.titleText.setText(getString(StringIds.registrationSuccessTitle));
                break;
            // Any unexpected mode falls back to the login title.
            case LOGIN_SUCCESS:
            default:
                binding.titleText.setText(getString(StringIds.loginSuccessTitle));
                break;
        }
        binding.actionButton.setOnClickListener(this::onContinueClicked);
        return binding.getRoot();
    }

    @Keep
    public enum Mode{
        LOGIN_SUCCESS,
        REGISTRATION_SUCCESS
    }
}
