/*
 * Shows an external link inside an embedded `WebViewComponent` under a toolbar with a progress
 * indicator. The URI from the arguments is passed through `ExternalLinkViewModel.buildUrl` before
 * loading. Links clicked inside the page take the same path and load in the same view. Progress
 * callbacks drive a small show/hide state, and hiding is delayed by two seconds after a load
 * completes.
 */
package com.quanorix.myeset.feature.externallinks.presentation;

import links.ExternalLinkViewModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.rxjava3.core.Completable;

import com.quanorix.myeset.feature.webcontent.presentation.webview.WebViewComponent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import externallink.ExternalLinkUris;

import io.reactivex.rxjava3.disposables.Disposable;

import webcontent.WebPageListener;
import webcontent.WebViewListener;

import java.util.concurrent.TimeUnit;

import binding.ProgressToolbarBinding;

import app.ui.BaseActivityFragment;

public class OpenExternalLinkMeaPage extends BaseActivityFragment {
    private ProgressToolbarBinding binding;
    /**
     * Whether the indicator is currently shown. It makes show and hide run once per load rather
     * than on every progress callback.
     */
    private boolean pageLoading = false;
    /**
     * Starts as an already finished subscription, so the first `dispose` call in `handleProgress`
     * never meets null.
     */
    private Disposable loadingTimeout = Completable.complete().subscribe();

    private WebViewComponent getWebView() {
        return binding.header.webViewComponent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProgressToolbarBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Listeners are attached before the first `loadUrl`, so progress from the initial load is
        // not missed.
        setupWebViewListeners();

        String url = getViewModel(ExternalLinkViewModel.class).buildUrl(ExternalLinkUris.fromBundle(requireArguments()).getUri());
        getWebView().loadUrl(() -> Uri.parse(url));
    }

    private void setupWebViewListeners() {
        getWebView().setWebPageClientCallback(new WebViewListener() {
            @Override
            public void onLinkClicked(Uri uri) {
                loadUri(uri);
            }
        });

        getWebView().setWebViewStateListener(new WebPageListener() {
            @Override
            public void onProgressChanged(int progress) {
                handleProgress(progress);
            }
        });
    }

    private void onNavigationClick(View view) {
        getNavController().navigateUp();
    }

    /**
     * Clicked links are rebuilt by the view model and loaded here instead of leaving the page.
     */
    private void loadUri(Uri uri) {
        String url = getViewModel(ExternalLinkViewModel.class).buildUrl(uri);
        getWebView().loadUrl(() -> Uri.parse(url));
    }

    /**
     * Example with callbacks 10, 50 and 100. At 10 the indicator is shown and any pending hide is
     * cancelled. At 50 nothing happens, because `pageLoading` is already true. At 100 a hide is
     * scheduled two seconds later. A new load starting within those two seconds disposes the
     * timer, so the indicator stays visible.
     */
    private void handleProgress(int progress) {
        if (progress < 100 && !pageLoading) {
            pageLoading = true;
            this.loadingTimeout.dispose();
            binding.progressView.show();
        }

        if (progress >= 100 && pageLoading) {
            pageLoading = false;
            // Keep the progress visible for a moment before hiding it.
            this.loadingTimeout = Completable
                    .timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::hideLoadingIndicator);
            // The timer is registered through `addDisposable` like the fragment's other
            // subscriptions.
            addDisposable(this.loadingTimeout);
        }
    }

    private void hideLoadingIndicator() {
        binding.progressView.hide();
    }
}
