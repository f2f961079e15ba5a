package com.quanorix.myeset.feature.webcontent.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.auth3.JsResponder;
import app.navigation.AnimIds;
import app.navigation.ColorIds;
import app.navigation.Directions;
import app.splash.SplashViewModel;
import app.auth2.SignInResultHandler;
import app.viewmodel.BrowserViewModel;
import app.viewmodel.BrowserViewModel.LoadEvent;
import app.viewmodel.WebLoadViewModel;

import auth.AuthFlowViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base fragment for displaying web content.
 */
@AndroidEntryPoint
public abstract class BaseWebMeaPage extends BaseHiltFragment {

    private SplashViewModel pageViewModel;
    private BrowserViewModel webViewModel;
    private AuthFlowViewModel authStatus;
    private WebLoadViewModel deepLinkViewModel;
    private com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient;
    private ActivityResultLauncher signInLauncher;

    String serverClientId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getWebViewModel().getGoogleSignInResult().observe(getViewLifecycleOwner(), this::handleSignInRequest);
        deepLinkViewModel.getUrl().observe(getViewLifecycleOwner(), this::handleDeepLink);
        return new View(getContext());
    }

    protected void showLoadingState() {
        pageViewModel.finishOnboarding();
    }

    @Override
    protected boolean shouldShowLoading() {
        return true;
    }

    protected BrowserViewModel getWebViewModel() {
        return webViewModel;
    }

    protected void hideLoadingState() {
        pageViewModel.markFirstLaunchDone();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = getActivityViewModel(SplashViewModel.class);
        webViewModel = getActivityViewModel(BrowserViewModel.class);
        authStatus = getViewModel(AuthFlowViewModel.class);
        deepLinkViewModel = getActivityViewModel(WebLoadViewModel.class);
        signInLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
            handleSignInResult((ActivityResult) result);
        });
        addDisposable(webViewModel.getQueryEvents().subscribe(url -> onPageUrlChanged((String) url)));
        addDisposable(webViewModel.getProgressEvents().subscribe(errorCode -> onWebError((Integer) errorCode)));
        addDisposable(webViewModel.getUriEvents().subscribe(uri -> openUri((Uri) uri)));
        addDisposable(webViewModel.getLoadingEvents().subscribe(state -> handleWebState((LoadEvent) state)));
    }

    /**
     * @param errorCode error code reported by the web view model
     */
    protected void onWebError(int errorCode) {
        // to override
    }

    /**
     * @param uri current url address.
     */
    protected void onPageUrlChanged(String uri) {
        // to override
    }

    protected void openUri(Uri uri) {
        if (authStatus.isAuthorized()) {
            getNavController().navigate(Directions.openExternalLink(uri));
        } else {
            final CustomTabsIntent.Builder intent = new CustomTabsIntent.Builder();
            final CustomTabColorSchemeParams customTabColors = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(requireContext(), ColorIds.toolbar))
                    .build();
            final CustomTabsIntent tabsIntent = intent
                    .setDefaultColorSchemeParams(customTabColors)
                    .setStartAnimations(requireContext(), AnimIds.startEnterAnim, AnimIds.startExitAnim)
                    .build();
            tabsIntent.launchUrl(requireActivity(), uri);
        }
    }

    private com.google.android.gms.auth.api.signin.GoogleSignInClient getGoogleSignInClient() {
        if (signInClient == null) {
            GoogleSignInOptions gso =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(serverClientId)
                            .requestEmail()
                            .build();
            signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(requireActivity(), gso);
        }
        return signInClient;
    }

    private void handleSignInRequest(JsResponder responder) {
        if (responder.isResponded()) {
            return;
        }

        if (com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(requireActivity()) != null) {
            getGoogleSignInClient().signOut().addOnCompleteListener(this::onSignInSuccess);
        } else {
            Intent signInIntent = getGoogleSignInClient().getSignInIntent();
            signInLauncher.launch(signInIntent);
        }
    }

    private void handleWebState(LoadEvent event) {
        switch (event) {
            case EXTERNAL_LOADING_STARTED:
                showLoadingState();
                break;
            case RETRY_STARTED:
                showScreenshot();
                showLoadingState();
                break;
            case LOADING_FINISHED:
                hideLoadingState();
                pageViewModel.hideSplash();
                break;
        }
    }

    private void handleSignInResult(ActivityResult result) {
        Intent data = result.getData();
        JsResponder responder = getWebViewModel().getGoogleSignInResult().getValue();
        SignInResultHandler.handleSignInResult(responder, data);
    }

    private void onSignInSuccess(Task<Void> task) {
        Intent signInIntent = getGoogleSignInClient().getSignInIntent();
        signInLauncher.launch(signInIntent);
    }

    private void handleDeepLink(Uri url) {
        if (Uri.EMPTY != url) {
            sendEvent(() -> url);
        }
    }
}
