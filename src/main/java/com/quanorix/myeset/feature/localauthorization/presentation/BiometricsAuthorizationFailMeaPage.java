/*
 * Screen shown after biometric authorization fails. It offers a retry of the biometric prompt and
 * a switch to PIN. Retry navigates back to biometric authorization. The PIN option asks the
 * activity-scoped `AuthFlowViewModel` for authorization without navigating. Both show the animated
 * splash first. It also observes the authorization status and goes home when a login is needed.
 */
package com.quanorix.myeset.feature.localauthorization.presentation;

import authorization.AuthorizationStatus;

import auth.BiometricsFailDirections;

import auth.AuthFlowViewModel;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.Directions;

import binding.TextButtonImageBinding;

import app.ui.BaseActivityFragment;

import app.splash.SplashViewModel;

public class BiometricsAuthorizationFailMeaPage extends BaseActivityFragment {

    /**
     * Activity scoped and assigned in `onCreate`, which runs before `onCreateView` subscribes to
     * it.
     */
    private AuthFlowViewModel authViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextButtonImageBinding binding = TextButtonImageBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onRetryClick);
        binding.titleText.setOnClickListener(this::onPinClick);
        // Bound to the view lifecycle, so the observer is removed with the view and added again
        // when the view is recreated.
        authViewModel.getAuthorizationStatus().observe(getViewLifecycleOwner(), this::onAuthStateChanged);

        return binding.getRoot();
    }

    private void onAuthStateChanged(AuthorizationStatus authorizationStatus) {
        // Calling `equals` on the constant keeps a null status from throwing.
        if (AuthorizationStatus.LOGIN_NEEDED.equals(authorizationStatus)) {
            getNavController().navigate(Directions.actionHome());
        }
    }

    /**
     * Retry shows the animated splash and navigates to the destination from
     * BiometricsFailDirections.
     */
    private void onRetryClick(View view) {
        usePinAndNavigate();
    }

    /**
     * The title text doubles as the link for using the PIN instead.
     */
    private void onPinClick(View view) {
        usePinAndFinish();
    }

    /**
     * Performs no navigation itself; this page moves on by its own action only when the observed
     * status becomes `LOGIN_NEEDED`.
     */
    private void usePinAndFinish() {
        getActivityViewModel(SplashViewModel.class).setAnimateSplash(true);
        getActivityViewModel(SplashViewModel.class).showSplash();

        authViewModel.requestAuthorization();
    }

    private void usePinAndNavigate() {
        getActivityViewModel(SplashViewModel.class).setAnimateSplash(true);
        getActivityViewModel(SplashViewModel.class).showSplash();

        NavDirections result = BiometricsFailDirections.toBiometricsAuthorization();
        getNavController().navigate(result);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede `onCreateView`, which reads this field.
        this.authViewModel = getActivityViewModel(AuthFlowViewModel.class);
    }
}
