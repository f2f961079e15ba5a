package com.quanorix.myeset.feature.onboarding.presentation;

import onboarding.OnboardingViewModel;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quanorix.myeset.feature.webcontent.presentation.BaseWebMeaPage;

import app.viewmodel.UrlWhitelistViewModel;
import app.viewmodel.SettingsViewModel;

/**
 * Web login page that finishes when the page reaches a home URL.
 */
public class LoginWebMeaPage extends BaseWebMeaPage {
    private SettingsViewModel loginSession;
    private UrlWhitelistViewModel loginValidator;

    private boolean isRegistrationFlow = false;

    private void navigateToSuccess() {
        ((OnboardingViewModel) getActivityViewModel(OnboardingViewModel.class)).markLoginComplete();

        RegistrationLoginSuccessPage.Mode mode = RegistrationLoginSuccessPage.Mode.LOGIN_SUCCESS;
        if (isRegistrationFlow) {
            mode = RegistrationLoginSuccessPage.Mode.REGISTRATION_SUCCESS;
        }

        RegistrationLoginSuccessPageDirections.RegistrationLoginSuccessAction next;
        next = RegistrationLoginSuccessPageDirections.actionToRegistrationLoginSuccess().withMode(mode);
        getNavController().navigate(next);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginSession = (SettingsViewModel) getActivityViewModel(SettingsViewModel.class);
        loginValidator = (UrlWhitelistViewModel) getViewModel(UrlWhitelistViewModel.class);
        // Runs before any page URL is handled by this fragment.
        loginSession.clearCache();
    }

    @Override
    protected void onPageUrlChanged(String url) {
        if (!loginValidator.startsWithCallbackUrl(url)) {
            // Remembers whether the last non-home URL was an alt URL. For example, alt then home
            // gives REGISTRATION_SUCCESS, and alt, other, home gives LOGIN_SUCCESS.
            isRegistrationFlow = loginValidator.startsWithRegisterUrl(url);
            return;
        }

        // The home URL is submitted before leaving the page.
        loginSession.submitUrl(url);
        navigateToSuccess();
    }
}
