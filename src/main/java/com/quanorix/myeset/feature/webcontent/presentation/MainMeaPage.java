package com.quanorix.myeset.feature.webcontent.presentation;

import common.Unit;

import authorization.AuthorizationMethod;
import authorization.AuthorizationStatus;

import auth.AuthFlowViewModel;

import navigation.NavigationAction;
import navigation.NavigationFinder;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDestination;

import contract.StartIntentSenderForResult;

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
    InAppUpdater authFlow;
    private AuthFlowViewModel mainViewModel;
    final ActivityResultLauncher resultLauncher = w1(new StartIntentSenderForResult(), result -> {
        handleLoginResult((ActivityResult) result);
    });

    private void startLoginFlow() {
        addDisposable(subscribeToEvents(resolveStartAction()).subscribe(this::openHomeDestination));
    }

    private void startAuthorizedFlow() {
        final WebLoadViewModel viewModel = getActivityViewModel(WebLoadViewModel.class);
        viewModel.setUrl(getDeepLinkUri());
        addDisposable(subscribeToEvents(viewModel.createLoadRequest())
                .doOnTerminate(this::resetAuthState)
                .subscribe(this::navigateToLogin));
    }

    private Uri getDeepLinkUri() {
        Uri deepLink = DeepLinkUris.getDeepLinkFromIntent(y1().getIntent());
        return deepLink == Uri.EMPTY ? DeepLinkUris.getDeepLinkFromBundle(w()) : deepLink;
    }

    @NonNull
    private WebResource resolveStartAction() {
        WebResource action = getViewModel(SettingsViewModel.class).getState();
        Uri deepLink = getDeepLinkUri();
        if (Uri.EMPTY != deepLink) {
            action = () -> deepLink;
        }
        return action;
    }

    private void openHomeDestination() {
        getActivityViewModel(SplashViewModel.class).markFirstLaunchDone();
        getActivityViewModel(SplashViewModel.class).hideSplash();
        ((MainActivity) y1()).reloadWebView();
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if(currentDestination != null && currentDestination.getId() == ViewIds.mainPage){
            getNavController().navigate(ViewIds.homeAction);
        }
    }

    private void resetAuthState() {
        getActivityViewModel(SplashViewModel.class).markFirstLaunchDone();
        getActivityViewModel(SplashViewModel.class).hideSplash();
    }

    private void navigateToLogin() {
        getNavController().navigate(ViewIds.authorizedAction);
    }

    private void navigateAfterAuth() {
        AuthorizationMethod method = mainViewModel.getAuthMethod();
        if (method == AuthorizationMethod.BIOMETRICS) {
            getActivityViewModel(SplashViewModel.class).showSplash();
            getNavController().navigate(ViewIds.biometricAction, w());
        } else if (method == AuthorizationMethod.PIN) {
            getActivityViewModel(SplashViewModel.class).setAnimateSplash(false);
            getActivityViewModel(SplashViewModel.class).hideSplash();

            getNavController().navigate(ViewIds.pinAction, w());
        }
    }

    private void navigateToEnrollment() {
        getActivityViewModel(SplashViewModel.class).setAnimateSplash(false);
        getActivityViewModel(SplashViewModel.class).hideSplash();

        NavigationAction directions = UpdateRequiredActions.defaultAction();
        getNavController().navigate(directions);
    }

    private void handleAuthState(AuthorizationStatus state) {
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
        NavigationFinder.findController(B1()).navigate(action);

    }

    private void handleEnrollmentState(UpdateType type) {
        authFlow.checkAndStart(this, resultLauncher, type, this::dismissEnrollment);
    }

    private Unit dismissEnrollment() {
        mainViewModel.clearPendingAuth();
        return null;
    }

    private void handleLoginResult(ActivityResult result) {
        authFlow.onActivityResult(result, this::exitActivity, this::dismissMainState);
    }

    private Unit dismissMainState() {
        mainViewModel.clearPendingAuth();
        return null;
    }

    private Unit exitActivity() {
        y1().finish();
        return null;
    }

    @Override
    public View A0(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.mainMeaPage, container, false);
    }

    @Override
    public void V0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ChromiumVersionCheckHelper.Result result = new ChromiumVersionCheckHelper(y1().getPackageManager()).checkResult();

        if (ChromiumVersionCheckHelper.Result.UPDATED.equals(result)) {
            mainViewModel = getActivityViewModel(AuthFlowViewModel.class);
            mainViewModel.getUpdateEvents().observe(d0(), updateState -> handleEnrollmentState(updateState));
            // Observe authorization state and emit appropriate actions
            mainViewModel.getAuthorizationStatus().observe(d0(), authState -> handleAuthState(authState));
        } else {
            final SplashViewModel splashViewModel = getActivityViewModel(SplashViewModel.class);
            splashViewModel.setAnimateSplash(false);
            splashViewModel.hideSplash();
            showBrowserUpdateDialog(result);
        }
    }
}
