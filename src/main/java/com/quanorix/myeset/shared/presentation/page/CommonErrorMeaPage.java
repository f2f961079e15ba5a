package com.quanorix.myeset.shared.presentation.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

import binding.CommonErrorBinding;

import app.logging.Logger2;

import app.ui.BaseActivityFragment;
import ui.CommonErrorArgs;
import app.ui.IdleTimer;
import app.ui.NavHelper;

public class CommonErrorMeaPage extends BaseActivityFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CommonErrorBinding binding = CommonErrorBinding.inflate(inflater, container, false);

        CommonErrorArgs args = CommonErrorArgs.fromBundle(requireArguments());
        binding.titleText.setText(args.getTitle());
        binding.messageText.setText(args.getMessage());
        binding.retryButton.setOnClickListener(this::onRetryClicked);

        // Touches on the content view go to the idle timer; each event it emits navigates away
        // from this page.
        IdleTimer idleTimer = new IdleTimer();
        binding.contentView.setOnTouchListener(idleTimer);
        addDisposable(idleTimer.getTouchEvents().subscribe(this::onRetryResult));

        return binding.getRoot();
    }

    /**
     * The emitted value is ignored; every emission navigates, whatever its value.
     */
    private void onRetryResult(Boolean aBoolean) {
        navigateToDestination();
    }

    private void onRetryClicked(View view) {
        retryPreviousScreen();
    }

    private void navigateToDestination() {
        NavDirections navigator = NavHelper.toSettings();
        getNavController().navigate(navigator);
    }

    // Pops this page and flags the previous entry so that it retries its action
    private void retryPreviousScreen() {
        // The previous entry is captured before the pop so the retry flag can still be set on it
        // afterwards.
        NavBackStackEntry previous = getNavController().getPreviousBackStackEntry();
        getNavController().popBackStack();
        // With no previous entry, nothing receives the flag and it is only logged; this page has
        // still been popped.
        if (previous != null) {
            previous.getSavedStateHandle().set("retry", true);
        } else {
            Logger2.of(8).forClass(getClass()).log("previous back stack entry is null");
        }
    }
}
