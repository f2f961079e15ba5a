/*
 * Hosts a WebView and routes its events. The constructor inflates the layout, installs errorClient
 * as the page client, a chrome client for console logging, progress updates and new windows, and a
 * JavaScript bridge, and sets up downloads. Listeners set afterwards default to NO_OP objects
 * until then. Links go through ExternalUrlResolver, and results that are not handled are passed to
 * pageClient. The errorShown flag is shared: handleError sets it, onPageFinished reads it to
 * decide whether the WebView becomes visible and then clears it, and loadUrlInternal and
 * reloadPage also clear it.
 */
package com.quanorix.myeset.feature.webcontent.presentation.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewFeature;

import binding.WebViewComponentBinding;

import webview.bridge.BridgeHandler;
import webview.bridge.BridgeRouter;
import webview.bridge.WebBridge;

import app.logging.LogConstants;
import app.logging.Logger;

import app.navigation.StringIds;

import app.auth2.WebBlobScripts;

import app.ui.IdleTimer;

import webcontent.WebPageListener;
import webcontent.WebResource;
import webcontent.WebViewListener;

import garvara.AppLauncher;

import java.util.Collection;
import java.util.Map;

/**
 * Hosts a WebView and an error view. After a load error of the page itself the WebView is hidden
 * and the error view shown in its place.
 */
public class WebViewComponent extends FrameLayout {
    private WebViewComponentBinding binding;
    private WebViewClientCompat errorClient;
    private WebViewClientCompat urlLoadingClient;
    private WebBridge jsBridge;
    /**
     * Receives link clicks and page titles. The NO_OP default drops these callbacks until
     * setWebPageClientCallback is called.
     */
    private WebViewListener pageClient = WebViewListener.NO_OP;
    private boolean errorShown = false;
    /**
     * When false, shouldShowErrorPage always returns false, so every error is only logged and the
     * page stays as it is.
     */
    private boolean errorHandlingEnabled = true;
    /**
     * Installed as the touch listener of the error icon, and exposed through getLongPressDetector.
     */
    private IdleTimer longPressDetector = new IdleTimer();
    /**
     * Attached to the bridge in configureWebView. Handlers registered later through
     * setJsRequestHandlers are still routed by this same router.
     */
    private BridgeRouter jsRequestHandlers = new BridgeRouter();
    private WebPageListener stateListener = WebPageListener.NO_OP;

    public WebViewComponent(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * urlLoadingClient is created after the chrome client is set, which works because it is read
     * only when a new window is opened. Multiple-window support, together with allowing scripts to
     * open windows, makes window.open calls reach onCreateWindow.
     */
    private void configureWebView() {
        setupPageClient();
        setupChromeClient();
        createUrlLoadingClient();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        this.jsBridge = new WebBridge(binding.webView);
        // The router is attached before the bridge is exposed to page scripts under the name
        // nativeAppBridge.
        this.jsRequestHandlers.attach(jsBridge);
        binding.webView.addJavascriptInterface(jsBridge, "nativeAppBridge");
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength));
    }

    /**
     * When a feature is unsupported, the code stays 0 and the description stays empty. Code 0 is
     * below 200, so a main-frame error still shows the error page. Because 0 is none of the three
     * network codes, that page gets the server-error text.
     */
    private void handleWebResourceError(WebResourceRequest webResourceRequest, WebResourceErrorCompat error) {
        int errorCode = 0;
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE)) {
            errorCode = error.getErrorCode();
        }
        handleError(errorCode, WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION) ? String.valueOf(error.getDescription()) : "", webResourceRequest.getUrl(), webResourceRequest.isForMainFrame());
    }

    private void handleError(int statusCode, String description, Uri uri, boolean mainFrame) {
        // Errors of the page's own requests, on ignored URLs, or while error handling is disabled,
        // are only logged and leave the page as it is.
        if (shouldShowErrorPage(statusCode, uri, mainFrame)) {
            // Marks the error page as shown, so onPageFinished leaves the WebView hidden.
            this.errorShown = true;
            // Network failures get the connection-error text. Any other code gets the server-error
            // title with the code, and is also reported as an error.
            if (isNetworkErrorCode(statusCode)) {
                showDefaultError();
            } else {
                showHttpErrorPage(statusCode, description);
                Logger.error().setException(new Exception("server error")).addField("url", uri).addField("code", statusCode).addField("description", description).send("065b82217a3d269e8e21a14f446ba6f023f38bccdcaaf2e058fc4f8c1c40acaf");
            }
            // The retry listener is set again on each shown error, replacing the previous one.
            binding.errorView.actionButton.setOnClickListener(view -> onRetryClick(view));
            binding.webView.setVisibility(View.GONE);
            binding.errorView.getRoot().setVisibility(View.VISIBLE);
            Logger.withLevel(LogConstants.FLAG_WARN_ONLY).addField("url", uri).addField("code", statusCode).addField("description", description).send("onReceivedError() loading web content failed");
            return;
        }
        logWebResourceError(statusCode, description, uri);
    }

    private void showDefaultError() {
        binding.errorView.detailText.setText(StringIds.connectionErrorDetail);
        binding.errorView.titleText.setText(StringIds.connectionErrorTitle);
    }

    private void showHttpErrorPage(int statusCode, String reasonPhrase) {
        binding.errorView.detailText.setText(StringIds.serverErrorDetail);
        // Example: a main-frame 503 with reason phrase Service Unavailable produces the
        // server-error title followed by (503 Service Unavailable).
        binding.errorView.titleText.setText(String.format("%s (%s %s)", getContext().getString(StringIds.serverErrorTitle), String.valueOf(statusCode), reasonPhrase));
    }

    private void logWebResourceError(int statusCode, String description, Uri uri) {
        // Failures on URLs containing /TSPD/ are logged as errors, and all other ignored failures
        // are logged as warnings.
        if (isTspdUrl(uri)) {
            Logger.error().setException(new Exception("TSPD request failed")).addField("url", uri).addField("code", statusCode).addField("description", description).send("f12898dd6e947fccb0fd1677263d7ba2480f6e5052861f8b1ed0db51644a0eca");
        } else {
            Logger.withLevel(LogConstants.FLAG_WARN_ONLY).addField("url", uri).addField("code", statusCode).addField("description", description).send("onReceivedError() ignored server error");
        }
    }

    // Shows the error page only for failed or server-side status codes of the page at relevant URLs
    private boolean shouldShowErrorPage(int statusCode, Uri uri, boolean mainFrame) {
        // Worked cases with error handling enabled, a main-frame request and a relevant URL: 404
        // gives false, 408 gives true, 502 gives true, and a negative WebView error code gives
        // true because it is below 200.
        return errorHandlingEnabled && mainFrame && (200 > statusCode || 408 == statusCode || 500 <= statusCode) && isLoggableUrl(uri);
    }

    // WebView error codes for unknown error, host lookup failure and connect failure
    private boolean isNetworkErrorCode(int statusCode) {
        return WebViewClient.ERROR_UNKNOWN == statusCode || WebViewClient.ERROR_HOST_LOOKUP == statusCode || WebViewClient.ERROR_CONNECT == statusCode;
    }

    private boolean isTspdUrl(Uri uri) {
        return uri != null && uri.toString().contains("/TSPD/");
    }

    private boolean isLoggableUrl(Uri uri) {
        // A null URI counts as relevant. A URL containing any of the listed markers makes this
        // return false, which keeps the error page hidden for it.
        return uri == null || !(uri.toString().contains("/TSPD/") || uri.toString().contains(".visualstudio.com") || uri.toString().contains("/telemetry") || uri.toString().startsWith("chrome-extension://") || uri.toString().startsWith("chrome://"));
    }

    private void onRetryClick(View view) {
        reloadPage();
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // A blob: or data: URL exists only inside the page, so the download is done by injected
        // script instead of DownloadManager, which takes only http and https URLs.
        if (!URLUtil.isNetworkUrl(url)) {
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            binding.webView.evaluateJavascript(WebBlobScripts.buildBlobDownloadScript(url, fileName), null);
        } else {
            downloadFile(url, contentDisposition, mimeType);
        }
    }

    /**
     * The file is saved in the public Downloads directory under a name guessed from the URL, the
     * content disposition and the MIME type. It is shown in the downloads UI and queued on the
     * system DownloadManager, and the returned download id is not kept.
     */
    private void downloadFile(String url, String contentDisposition, String mimeType) {
        // DownloadManager.Request accepts only http and https URIs, the only ones passed here.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.allowScanningByMediaScanner();
        request.setMimeType(mimeType);
        // The notification stays after the download ends.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    private void inflateLayout() {
        try {
            // The binding attaches directly to this FrameLayout. An InflateException is logged and
            // not rethrown, so construction still completes.
            this.binding = WebViewComponentBinding.inflate(LayoutInflater.from(getContext()), this, true);
            configureWebView();
            // Transparent, so the container background shows until content draws.
            this.binding.webView.setBackgroundColor(Color.TRANSPARENT);
            // The error view starts hidden, and only handleError makes it visible.
            this.binding.errorView.getRoot().setVisibility(View.GONE);
            this.binding.errorView.iconImage.setOnTouchListener(this.longPressDetector);
        } catch (InflateException e) {
            Logger.error().setException(e).send("015d5b540778910c0fd51e4a9b778591ff301aa2d524a8852168ab30f92d9bd3");
        }
    }

    private void createUrlLoadingClient() {
        // Used only by WebViews created for new windows. Both overloads return true, so such a
        // window never loads a page itself. URLs are passed to pageClient instead, and a HANDLED
        // result needs no action.
        this.urlLoadingClient = new WebViewClientCompat() {
            private void handleUrl(WebView webView, String url) {
                ExternalUrlResolver.Result result = new ExternalUrlResolver(new AppLauncher(webView.getContext())).resolveUrl(url);
                switch (result.getStatus()) {
                    case OPEN_FALLBACK_URL:
                        WebViewComponent.this.pageClient.onLinkClicked(result.getFallbackUri());
                        break;
                    case NOT_HANDLED:
                        WebViewComponent.this.pageClient.onLinkClicked(Uri.parse(url));
                        break;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                handleUrl(webView, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                handleUrl(webView, webResourceRequest.getUrl().toString());
                return true;
            }
        };
    }

    private void setupChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Known harmless console errors are logged at warning level only
            private int levelFor(ConsoleMessage.MessageLevel level, String messageText) {
                switch (level) {
                    case ERROR:
                        if (isIgnoredMessage(messageText)) {
                            return LogConstants.FLAG_WARNING;
                        }
                        return LogConstants.FLAG_SEVERE;
                    case WARNING:
                        return LogConstants.FLAG_WARNING;
                    default:
                        return LogConstants.FLAG_INFO;
                }
            }

            // The new WebView is not added to any layout. It is handed to the opener through the
            // transport, and sendToTarget completes the request. Returning true reports that a
            // window was created, while a message without a transport gets false.
            private boolean handleCreateWindow(WebView parentView, Message resultMsg) {
                Object obj = resultMsg.obj;
                if (obj instanceof WebView.WebViewTransport) {
                    WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) obj;
                    WebView webView = new WebView(parentView.getContext());
                    webView.setWebViewClient(WebViewComponent.this.urlLoadingClient);
                    webViewTransport.setWebView(webView);
                    resultMsg.sendToTarget();
                    return true;
                }
                return false;
            }

            // These substrings mark console errors that levelFor lowers to warning level. The
            // match is case-sensitive and checks for containment.
            public boolean isIgnoredMessage(String messageText) {
                return messageText.contains("Connection disconnected") || messageText.contains("Failed to fetch") || messageText.contains("failed with status code 403") || messageText.contains("failed with status code 401") || messageText.contains("Not allowed to load local resource: chrome://");
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                // Example: an ERROR message containing Failed to fetch is sent at FLAG_WARNING.
                // Returning true marks the message as handled by this client.
                Logger.withLevel(levelFor(message.messageLevel(), message.message())).setException(new Exception("Javascript error:" + message.message())).addField("source", message.sourceId()).send(message.message());
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewComponent.this.stateListener.onProgressChanged(newProgress);
            }

            @Override
            public boolean onCreateWindow(WebView parentView, boolean windowIsDialog, boolean isUserGesture, Message resultMsg) {
                // The hit-test extra is the target of a touched link or image. When it is present,
                // it is resolved here and false is returned, so no window is created. Without it,
                // handleCreateWindow creates a popup WebView.
                String extra = parentView.getHitTestResult().getExtra();
                if (extra != null) {
                    ExternalUrlResolver.Result result = new ExternalUrlResolver(new AppLauncher(parentView.getContext())).resolveUrl(extra);
                    switch (result.getStatus()) {
                        case OPEN_FALLBACK_URL:
                            WebViewComponent.this.pageClient.onLinkClicked(result.getUri());
                            break;
                        case NOT_HANDLED:
                            WebViewComponent.this.pageClient.onLinkClicked(Uri.parse(extra));
                            break;
                    }
                    return false;
                }
                return handleCreateWindow(parentView, resultMsg);
            }
        });
    }

    private void setupPageClient() {
        // One resolver is built for the main WebView and reused for all of its navigations.
        final ExternalUrlResolver externalUrlResolver = new ExternalUrlResolver(new AppLauncher(binding.webView.getContext()));
        this.errorClient = new WebViewClientCompat() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
                super.onReceivedError(view, request, error);
                WebViewComponent.this.handleWebResourceError(request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView becomes visible only if no error page was shown since the last
                // reset, so after an error it stays hidden behind the error view. The flag is
                // cleared afterwards so the next load starts clean. onTitleChanged receives the
                // URL, not a document title.
                if (!WebViewComponent.this.errorShown) {
                    WebViewComponent.this.binding.webView.setVisibility(View.VISIBLE);
                }
                WebViewComponent.this.stateListener.onPageFinished();
                WebViewComponent.this.pageClient.onTitleChanged(url);
                WebViewComponent.this.errorShown = false;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP errors pass their status code and reason phrase into the same decision as
                // network errors.
                WebViewComponent.this.handleError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), request.getUrl(), request.isForMainFrame());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // HANDLED returns true, so the WebView stays on the current page.
                // OPEN_FALLBACK_URL hands the fallback Uri to pageClient and also returns true.
                // NOT_HANDLED defers to the superclass, and false from it lets this WebView load
                // the URL itself.
                ExternalUrlResolver.Result result = externalUrlResolver.resolveUrl(url);
                switch (result.getStatus()) {
                    case OPEN_FALLBACK_URL:
                        WebViewComponent.this.pageClient.onLinkClicked(result.getUri());
                        break;
                    case NOT_HANDLED:
                        if (!super.shouldOverrideUrlLoading(view, url)) {
                            return false;
                        }
                        break;
                }
                return true;
            }
        };
        binding.webView.setWebViewClient(this.errorClient);
    }

    /**
     * Resets the error state and hides the error view before loading, then notifies onPageStarted
     * and loads the URL with the given headers.
     */
    private void loadUrlInternal(Uri url, Map<String, String> headers) {
        this.errorShown = false;
        binding.errorView.getRoot().setVisibility(View.GONE);
        this.stateListener.onPageStarted();
        binding.webView.loadUrl(url.toString(), headers);
    }

    /**
     * Notifies the state listener through onError, hides the error view and reloads the current
     * page. The WebView becomes visible again in onPageFinished if the reload does not fail.
     */
    private void reloadPage() {
        this.stateListener.onError();
        binding.errorView.getRoot().setVisibility(View.GONE);
        this.errorShown = false;
        binding.webView.reload();
    }

    public void loadUrl(WebResource resource) {
        loadUrlInternal(resource.getUri(), resource.getHeaders());
    }

    public void disableErrorHandling() {
        this.errorHandlingEnabled = false;
    }

    public void enableErrorHandling() {
        this.errorHandlingEnabled = true;
    }

    public IdleTimer getLongPressDetector() {
        return this.longPressDetector;
    }

    public boolean canGoBack() {
        return binding.webView.canGoBack();
    }

    public void clearHistory() {
        binding.webView.clearHistory();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WebBridge webBridge = this.jsBridge;
        // jsBridge is null only when inflation failed before configureWebView ran.
        if (webBridge != null) {
            webBridge.dispose();
        }
    }

    public void goBack() {
        binding.webView.goBack();
    }

    public void setJsRequestHandlers(@NonNull Collection<BridgeHandler> jsRequestIssuers) {
        // Each handler is registered with the router that was attached to the bridge at setup.
        // Earlier handlers are not removed here.
        for (BridgeHandler handler : jsRequestIssuers) {
            this.jsRequestHandlers.register(handler);
        }
    }

    public void setWebPageClientCallback(@NonNull WebViewListener callback) {
        this.pageClient = callback;
    }

    public void setWebViewStateListener(@NonNull WebPageListener listener) {
        this.stateListener = listener;
    }

    /**
     * The layout is inflated and configured inside the constructor, so listeners and handlers can
     * only be set after construction.
     */
    public WebViewComponent(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        inflateLayout();
    }
}
