/*
 * Shows a splash image and a placeholder while loading, then reveals a web view and a navigation
 * host. onCreate enables edge-to-edge, locks small screens to portrait and obtains four view
 * models. Splash state drives the progress indicator and the splash fade, the splash-active flag
 * swaps placeholder and web view, consent requests open a dialog, and the repository's finish
 * event closes the activity. Web view callbacks feed BrowserViewModel, whose loading state, reload
 * flag and load commands flow back into the view. Back goes through web history first, new intents
 * pass deep links on, and pause and resume reach the repository.
 */
package com.quanorix.myeset.main.presentation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.auth2.DeepLinkUris;

import com.quanorix.myeset.feature.webcontent.presentation.webview.WebViewComponent;

import dagger.hilt.android.AndroidEntryPoint;

import app.viewmodel.BrowserViewModel;
import app.viewmodel.WebLoadViewModel;

import webcontent.WebCommand;
import webcontent.WebPageListener;
import webcontent.WebViewListener;

import javax.inject.Inject;

import app.repository.SplashRepository;

import app.splash.SplashViewModel;

import app.navigation.DialogDirections;
import app.navigation.Directions;
import app.navigation.ViewIds;

import binding.ActivityMainBinding;

import app.ui.LifecycleDisposable;

import consent.ConsentViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

@AndroidEntryPoint
public class MainActivity extends BaseMainActivity {
    /**
     * Set by MainActivityMembersInjector. The injection listener registered by the base class sets
     * it before the onCreate body below uses it.
     */
    @Inject SplashRepository lifecycleHelper;
    private ActivityMainBinding binding;
    private SplashViewModel viewModel;
    private BrowserViewModel webViewModel;
    private WebLoadViewModel intentViewModel;

    /**
     * This field is created before onCreate assigns webViewModel, but its callbacks only arrive
     * after observeViewModels attaches it, so webViewModel is set by then.
     */
    private final WebPageListener webViewStateListener =
            new WebPageListener() {
                @Override
                public void onPageStarted() {
                    webViewModel.emitExternalLoadingStarted();
                }

                @Override
                public void onPageFinished() {
                    webViewModel.emitLoadingFinished();
                }

                @Override
                public void onProgressChanged(int progress) {
                    webViewModel.emitProgress(progress);
                }

                @Override
                public void onError() {
                    webViewModel.emitRetryStarted();
                }
            };

    /**
     * Sends title changes to the view model as a query and clicked links as a Uri.
     */
    private final WebViewListener webPageCallback =
            new WebViewListener() {
                @Override
                public void onTitleChanged(String title) {
                    webViewModel.emitQuery(title);
                }

                @Override
                public void onLinkClicked(Uri uri) {
                    webViewModel.emitUri(uri);
                }
            };

    /**
     * The new LifecycleDisposable is not stored, so its constructor alone binds the disposable to
     * getLifecycle().
     */
    private void subscribe(Disposable disposable) {
        new LifecycleDisposable(disposable, getLifecycle());
    }

    private void revealWebView() {
        // The web view starts fully transparent and fades in over 800 ms while the placeholder
        // fades out over the same time. The placeholder is only set to GONE when its fade ends, so
        // it keeps covering the view until then.
        binding.webView.setAlpha(0f);
        binding.webView.setVisibility(View.VISIBLE);
        binding.placeholderProgress.hide();
        binding.webView.animate().alpha(1f).setDuration(800).start();
        binding.placeholder
                .animate()
                .alpha(0f)
                .setDuration(800)
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.placeholder.setVisibility(View.GONE);
                            }
                        })
                .start();
    }

    private NavController getNavController() {
        // Looks the controller up from the host container, so it only works after setContentView.
        return Navigation.findNavController(binding.navHostContainer);
    }

    private void handleLoadingState(SplashRepository.SplashState state) {
        // Boolean.TRUE.equals treats a LiveData that has no value yet (null) as not active.
        boolean splashActive = Boolean.TRUE.equals(viewModel.observeSplashActive().getValue());
        // IN_PROGRESS shows the spinner only while the splash is inactive. IN_PROGRESS with the
        // splash active falls through and, since the next check needs FINISHED, reaches the
        // delayed hide below.
        if (SplashRepository.SplashState.IN_PROGRESS.equals(state) && !splashActive) {
            binding.loadingProgress.show();
            return;
        }

        // FINISHED with the splash image still visible waits 500 ms and fades it out over 800 ms,
        // so the spinner and image are gone about 1.3 s later.
        if (binding.splashImage.getVisibility() == View.VISIBLE
                && SplashRepository.SplashState.FINISHED.equals(state)) {
            binding.splashImage
                    .animate()
                    .setStartDelay(500)
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    binding.loadingProgress.hide();
                                    binding.splashImage.setVisibility(View.GONE);
                                }
                            })
                    .start();
        } else {
            // In every other case the spinner and splash image are hidden 1000 ms later.
            binding.getRoot().postDelayed(this::hideLoading, 1000);
        }
    }

    private void handleNavigateRequest(boolean navigate) {
        // Only a true emission navigates, and false values are ignored.
        if (navigate) {
            getNavController().navigate(ViewIds.requestedDestination);
        }
    }

    private void handleNavigateToDialog(boolean navigate) {
        if (navigate) {
            getNavController().navigate(DialogDirections.toDialog());
        }
    }

    private void bindLifecycleToFinish() {
        // The finish-event subscription is tied to the activity lifecycle through subscribe.
        subscribe(lifecycleHelper.getFinishEvent().subscribe(this::finish));
    }

    private final OnBackPressedCallback backPressCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    WebViewComponent webView = binding.webView;
                    // The web view only consumes back when it is visible and has history, for
                    // example after two link clicks back goes to the previous page.
                    if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // disable this callback to pass back press to the system
                        setEnabled(false);
                        MainActivity.this.getOnBackPressedDispatcher().onBackPressed();
                        // Re-enabled straight away so the next press is again checked against the
                        // web history.
                        setEnabled(true);
                    }
                }
            };

    private void observeViewModels() {
        webViewModel.getLoadingState().observe(this, this::setWebViewVisible);
        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(
                        this,
                        backPressCallback);
        binding.webView.setWebViewStateListener(webViewStateListener);
        binding.webView.setWebPageClientCallback(webPageCallback);
        // Every long-press event opens the default page.
        subscribe(
                binding.webView
                        .getLongPressDetector()
                        .getTouchEvents()
                        .subscribe(this::onLongPress));
        webViewModel.getReloadState().observe(this, this::handleNavigateRequest);
        binding.webView.setJsRequestHandlers(webViewModel.getInteractors());
        webViewModel.getLoadRequestResult().observe(this, this::applyWebCommand);
    }

    private boolean isPlaceholderShown() {
        // The placeholder counts as shown when the web view is INVISIBLE, as set by splash mode or
        // setWebViewVisible(false), or when the placeholder is still VISIBLE.
        return binding.webView.getVisibility() == View.INVISIBLE || binding.placeholder.getVisibility() == View.VISIBLE;
    }

    private void hideLoading() {
        binding.loadingProgress.hide();
        binding.splashImage.setVisibility(View.GONE);
    }

    private void onLongPress(Boolean pressed) {
        openDefaultPage();
    }

    private void applyWebCommand(WebCommand webCommand) {
        binding.webView.loadUrl(webCommand);
    }

    /**
     * true shows the placeholder and its spinner and hides the web view with INVISIBLE, which
     * keeps its layout. false acts only while the placeholder is still shown, and then either
     * fades it out or swaps it at once.
     */
    private void updateContentVisibility(boolean splashActive) {
        if (splashActive) {
            binding.placeholder.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.INVISIBLE);
            binding.placeholderProgress.show();
        } else if (isPlaceholderShown()) {
            if (viewModel.shouldAnimateSplash()) {
                revealWebView();
            } else {
                binding.placeholder.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                binding.placeholderProgress.hide();
            }
        }
    }

    private void setWebViewVisible(boolean visible) {
        // INVISIBLE instead of GONE keeps the view laid out, and isPlaceholderShown checks for it.
        binding.webView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void clearWebViewHistory() {
        binding.webView.clearHistory();
    }

    public void setSplashImage(Bitmap bitmap) {
        binding.splashImage.setImageBitmap(bitmap);
        // Alpha is reset because an earlier splash fade leaves the image at 0.
        binding.splashImage.setAlpha(1f);
        binding.splashImage.setVisibility(View.VISIBLE);
    }

    public void openDefaultPage() {
        getNavController().navigate(Directions.defaultPage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate. Both status and navigation bars become transparent in
        // light and dark modes.
        EdgeToEdge.enable(this,
                SystemBarStyle.auto(
                        Color.TRANSPARENT,
                        Color.TRANSPARENT),
                SystemBarStyle.auto(
                        Color.TRANSPARENT,
                        Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        // A phone with smallestScreenWidthDp 411 is locked to portrait, while a screen of 600 dp
        // or more keeps its default orientation.
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Providers scoped to this activity, so the same view models are returned after a
        // configuration change.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(SplashViewModel.class);
        webViewModel = provider.get(BrowserViewModel.class);
        intentViewModel = provider.get(WebLoadViewModel.class);

        // The splash observers are registered before observeViewModels. All observers are bound to
        // this activity's lifecycle.
        viewModel.getSplashState().observe(this, this::handleLoadingState);
        viewModel.observeSplashActive().observe(this, this::updateContentVisibility);
        provider.get(ConsentViewModel.class)
                .getShowDialog()
                .observe(this, this::handleNavigateToDialog);
        bindLifecycleToFinish();
        observeViewModels();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any deep link in the new intent is handed to intentViewModel.
        intentViewModel.setUrl(DeepLinkUris.getDeepLinkFromIntent(intent));
    }

    @Override
    protected void onPause() {
        // The repository is notified and web error handling is turned off before the platform
        // pause runs. onResume reverses both before the platform resume.
        lifecycleHelper.onPause();
        binding.webView.disableErrorHandling();
        super.onPause();
    }

    @Override
    protected void onResume() {
        lifecycleHelper.onResume();
        binding.webView.enableErrorHandling();
        super.onResume();
    }
}
