/*
 * Entry fragment that gates the app on a Chromium version check and then routes by authorization
 * state. When the check reports UPDATED, it observes AuthFlowViewModel for update events, which
 * start an in-app update, and for authorization status, which selects the login flow, PIN or
 * biometric unlock, the authorized portal load, or enrollment; otherwise it hides the splash and
 * navigates to a browser-update screen. Deep links come from the activity intent first, then from
 * the fragment arguments. SplashViewModel is taken at activity scope, so each branch decides
 * whether the splash stays, hides or stops animating.
 */
package com.quanorix.myeset.feature.webcontent.presentation;

import kotlin.Unit;

import authorization.AuthorizationMethod;
import authorization.AuthorizationStatus;

import auth.AuthFlowViewModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.auth2.DeepLinkUris;
import app.inappupdate.InAppUpdater;
import app.inappupdate.UpdateType;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.splash.SplashViewModel;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.WebLoadViewModel;

import com.quanorix.myeset.feature.chromeversioncheck.domain.ChromiumVersionCheckHelper;
import com.quanorix.myeset.main.presentation.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import webcontent.WebResource;

/**
 * Fragment controlling main login flow.
 */
@AndroidEntryPoint
public class MainMeaPage extends HiltComponentFragment {
    /**
     * Used by startUpdateCheck and handleUpdateResult; it must be set before an update event or an
     * update result arrives.
     */
    InAppUpdater inAppUpdater;
    /**
     * Set only in the UPDATED branch of onViewCreated, which is also the only path that starts
     * update checks.
     */
    private AuthFlowViewModel mainViewModel;
    /**
     * Registered as a field initializer, during construction and before the fragment is created,
     * as the Activity Result API requires.
     */
    final ActivityResultLauncher resultLauncher = registerForActivityResult(new StartIntentSenderForResult(), result -> {
        handleUpdateResult(result);
    });

    private void startLoginFlow() {
        // openLoginPage takes no argument, so it is passed as the completion callback of the
        // stream subscribeToEvents builds from the start action.
        addDisposable(subscribeToEvents(resolveStartAction()).subscribe(this::openLoginPage));
    }

    private void startAuthorizedFlow() {
        final WebLoadViewModel viewModel = getActivityViewModel(WebLoadViewModel.class);
        viewModel.setUrl(getDeepLinkUri());
        // doOnTerminate hides the splash on both completion and error of the load; openPortalPage
        // runs only on completion.
        addDisposable(subscribeToEvents(viewModel.createLoadRequest())
                .doOnTerminate(this::resetAuthState)
                .subscribe(this::openPortalPage));
    }

    private Uri getDeepLinkUri() {
        Uri deepLink = DeepLinkUris.getDeepLinkFromIntent(requireActivity().getIntent());
        // Example: an intent with no deep link yields Uri.EMPTY, so the arguments bundle is
        // consulted; a non-empty intent link wins over the arguments.
        return deepLink == Uri.EMPTY ? DeepLinkUris.getDeepLinkFromBundle(getArguments()) : deepLink;
    }

    @NonNull
    private WebResource resolveStartAction() {
        // The default start action comes from SettingsViewModel; a deep link, when present,
        // replaces it with a WebResource lambda returning that Uri.
        WebResource action = getViewModel(SettingsViewModel.class).getState();
        Uri deepLink = getDeepLinkUri();
        if (Uri.EMPTY != deepLink) {
            action = () -> deepLink;
        }
        return action;
    }

    private void openLoginPage() {
        getActivityViewModel(SplashViewModel.class).markFirstLaunchDone();
        getActivityViewModel(SplashViewModel.class).hideSplash();
        ((MainActivity) requireActivity()).clearWebViewHistory();
        NavDestination currentDestination = getNavController().getCurrentDestination();
        // Home navigation runs only while the current destination is mainPage; a null or different
        // destination leaves the back stack unchanged.
        if(currentDestination != null && currentDestination.getId() == ViewIds.mainPage){
            getNavController().navigate(ViewIds.homeAction);
        }
    }

    private void resetAuthState() {
        getActivityViewModel(SplashViewModel.class).markFirstLaunchDone();
        getActivityViewModel(SplashViewModel.class).hideSplash();
    }

    private void openPortalPage() {
        getNavController().navigate(ViewIds.authorizedAction);
    }

    private void navigateAfterAuth() {
        AuthorizationMethod method = mainViewModel.getAuthMethod();
        // Only BIOMETRICS and PIN navigate; any other method leaves the screen as it is.
        // Biometrics shows the splash, PIN hides it without animation, and both pass this
        // fragment's arguments on.
        if (method == AuthorizationMethod.BIOMETRICS) {
            getActivityViewModel(SplashViewModel.class).showSplash();
            getNavController().navigate(ViewIds.biometricAction, getArguments());
        } else if (method == AuthorizationMethod.PIN) {
            getActivityViewModel(SplashViewModel.class).setAnimateSplash(false);
            getActivityViewModel(SplashViewModel.class).hideSplash();

            getNavController().navigate(ViewIds.pinAction, getArguments());
        }
    }

    private void navigateToEnrollment() {
        getActivityViewModel(SplashViewModel.class).setAnimateSplash(false);
        getActivityViewModel(SplashViewModel.class).hideSplash();

        NavDirections directions = UpdateRequiredActions.defaultAction();
        getNavController().navigate(directions);
    }

    private void handleAuthState(AuthorizationStatus state) {
        // Each status has one handler and unlisted values do nothing; a null status would throw
        // NullPointerException in the switch.
        switch (state) {
            case LOGIN_NEEDED:
                startLoginFlow();
                break;
            case AUTHORIZATION_NEEDED:
                navigateAfterAuth();
                break;
            case AUTHORIZED:
                startAuthorizedFlow();
                break;
            case ENROLLMENT_NEEDED:
                navigateToEnrollment();
                break;
        }
    }

    private void showBrowserUpdateDialog(ChromiumVersionCheckHelper.Result result) {
        UpdateRequiredActions.ActionUpdateRequired action = UpdateRequiredActions.actionUpdateRequired(result);
        Navigation.findNavController(requireView()).navigate(action);

    }

    private void startUpdateCheck(UpdateType type) {
        // resultLauncher carries the update flow's result back to handleUpdateResult;
        // onUpdateSkipped clears the pending update in AuthFlowViewModel.
        inAppUpdater.checkAndStart(this, resultLauncher, type, this::onUpdateSkipped);
    }

    private Unit onUpdateSkipped() {
        mainViewModel.clearPendingUpdate();
        return null;
    }

    private void handleUpdateResult(ActivityResult result) {
        // InAppUpdater decides from the result whether exitActivity finishes the activity or
        // onUpdateRejected clears the pending update.
        inAppUpdater.onActivityResult(result, this::exitActivity, this::onUpdateRejected);
    }

    private Unit onUpdateRejected() {
        mainViewModel.clearPendingUpdate();
        return null;
    }

    private Unit exitActivity() {
        requireActivity().finish();
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.mainMeaPage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The version check runs again on each view creation.
        ChromiumVersionCheckHelper.Result result = new ChromiumVersionCheckHelper(requireActivity().getPackageManager()).checkResult();

        // Calling equals on the constant keeps a null result safe; any result other than UPDATED,
        // null included, takes the else branch.
        if (ChromiumVersionCheckHelper.Result.UPDATED.equals(result)) {
            mainViewModel = getActivityViewModel(AuthFlowViewModel.class);
            mainViewModel.getUpdateEvents().observe(getViewLifecycleOwner(), updateState -> startUpdateCheck(updateState));
            // Observe authorization state and emit appropriate actions
            mainViewModel.getAuthorizationStatus().observe(getViewLifecycleOwner(), authState -> handleAuthState(authState));
        } else {
            final SplashViewModel splashViewModel = getActivityViewModel(SplashViewModel.class);
            // Splash animation is turned off and the splash hidden before the browser-update
            // destination is shown.
            splashViewModel.setAnimateSplash(false);
            splashViewModel.hideSplash();
            showBrowserUpdateDialog(result);
        }
    }
}
