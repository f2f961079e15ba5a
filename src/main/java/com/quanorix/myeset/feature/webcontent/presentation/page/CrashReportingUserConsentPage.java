/*
 * Shows the crash-reporting consent prompt. A tap on the action button accepts and a tap on the
 * title text rejects. Either answer is sent to the ConsentViewModel obtained through
 * getActivityViewModel, and the page then navigates up, so it closes right after one answer.
 */
package com.quanorix.myeset.feature.webcontent.presentation.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.ButtonTextImageBinding;

import consent.ConsentViewModel;

import app.splash.SplashViewModel;
import app.ui.BaseActivityFragment;

public class CrashReportingUserConsentPage extends BaseActivityFragment {
    private void onAcceptClicked(View view) {
        acceptConsent();
    }

    private void onRejectClicked(View view) {
        rejectConsent();
    }

    /**
     * The answer is recorded on the view model before navigateUp, so it is already stored when the
     * page leaves the back stack.
     */
    private void acceptConsent() {
        getActivityViewModel(ConsentViewModel.class).accept();
        getNavController().navigateUp();
    }

    private void rejectConsent() {
        getActivityViewModel(ConsentViewModel.class).reject();
        getNavController().navigateUp();
    }

    /** The splash is hidden before super.onCreate hides the web view, so the page shows while it waits for the answer. */
    @Override
    public void onCreate(Bundle bundle) {
        getActivityViewModel(SplashViewModel.class).hideSplash();
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated with attachToRoot false because the fragment framework adds the
        // returned root view to the container itself.
        ButtonTextImageBinding binding = ButtonTextImageBinding.inflate(layoutInflater, viewGroup, false);
        binding.actionButton.setOnClickListener(view -> onAcceptClicked(view));
        // The reject handler is bound to the title text, not to a second button.
        binding.titleText.setOnClickListener(view -> onRejectClicked(view));
        return binding.getRoot();
    }
}
