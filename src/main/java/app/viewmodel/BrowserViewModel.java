package app.viewmodel;

import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.L_2;

import app.auth.AuthorizationController;
import app.auth3.JsRequestHandler;
import app.base.AuthBaseViewModel;
import app.crashreporting.CrashReportingConsent;

import ca.l_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

import webcontent.WebResource;
import webcontent.WebResourceConverter;

import garvara.AppLauncher;
import garvara.AuthorizationConfigHandler;
import garvara.AuthorizationMethodHandler;
import garvara.CrashReportingHandler;
import garvara.CrashReportingSetHandler;
import garvara.MobileSecurityInstalledHandler;
import garvara.NotificationPermissionRequestHandler;
import garvara.NotificationPermissionStatusHandler;
import garvara.OpenMobileSecurityHandler;

import webview.bridge.BridgeHandler;

import ya.c_2;

/**
 * Holds the BridgeHandler set, the loading state, the event streams and the saved load request.
 */
@HiltViewModel
public class BrowserViewModel extends AuthBaseViewModel {


    private final PackageManager packageManager;
    private final AuthorizationController fileManager;
    private final AuthorizationConfigHandler reloadHelper;
    private final AppLauncher cacheStore;
    private final NotificationPermissionStatusHandler linkRepository;

    private final NotificationPermissionRequestHandler sessionRepository;
    private final androidx.lifecycle.C_2 loadingState;

    private final c_2 queryEvents;
    private final c_2 loadingEvents;
    private final c_2 progressEvents;
    private final c_2 uriEvents;
    private final L_2 savedState;
    private final JsRequestHandler scanHelper;
    private final JsRequestHandler signInHelper;
    private final JsRequestHandler blobHelper;
    private final CrashReportingConsent analyticsLogger;

    /**
     * Values sent on loadingEvents; progress, queries and URIs travel on their own streams.
     */
    public enum LoadEvent {
        EXTERNAL_LOADING_STARTED,
        RETRY_STARTED,
        LOADING_FINISHED
    }

    @Inject
    public BrowserViewModel(
            PackageManager packageManager,
            AuthorizationController fileManager,
            AppLauncher cacheStore,
            L_2 savedState,
            CrashReportingConsent analyticsLogger,
            NotificationPermissionStatusHandler linkRepository,
            NotificationPermissionRequestHandler sessionRepository) {
        this.loadingState = new androidx.lifecycle.C_2();
        this.queryEvents = c_2.x();
        this.loadingEvents = c_2.x();
        this.progressEvents = c_2.x();
        this.uriEvents = c_2.x();
        this.packageManager = packageManager;
        this.fileManager = fileManager;
        this.cacheStore = cacheStore;
        this.savedState = savedState;
        this.analyticsLogger = analyticsLogger;
        this.linkRepository = linkRepository;
        this.sessionRepository = sessionRepository;
        // Must follow the fileManager assignment above; it reads this.fileManager, which would
        // still be null earlier.
        this.reloadHelper = new AuthorizationConfigHandler(this.fileManager);
        // Each handler gets a fixed name string; the same instance feeds both getInteractors and
        // its result getter.
        this.scanHelper = new JsRequestHandler("scanQRCode");
        this.signInHelper = new JsRequestHandler("signInWithGoogle");
        this.blobHelper = new JsRequestHandler("blobRequest");
    }

    public androidx.lifecycle.y_2 getGoogleSignInResult() {
        return this.signInHelper.getLiveData();
    }

    /**
     * Same object the emit methods push into, exposed under the wider l_2 type.
     */
    public l_2 getLoadingEvents() {
        return this.loadingEvents;
    }

    public androidx.lifecycle.y_2 getLoadingState() {
        return this.loadingState;
    }

    public void requestLoad(WebResource webResource) {
        // Stored under load_request; getLoadRequestResult reads the same key, so rename both
        // together.
        this.savedState.i("load_request", WebResourceConverter.toSavedState(webResource));
    }

    public void reloadUrl() {
        this.reloadHelper.launchConfig();
    }

    /**
     * All LoadEvent values share loadingEvents; consumers tell them apart by value.
     */
    public void emitExternalLoadingStarted() {
        this.loadingEvents.onNext(LoadEvent.EXTERNAL_LOADING_STARTED);
    }

    public void emitUri(Uri uri) {
        this.uriEvents.onNext(uri);
    }

    public void emitLoadingFinished() {
        this.loadingEvents.onNext(LoadEvent.LOADING_FINISHED);
    }

    public void emitProgress(int i) {
        this.progressEvents.onNext(i);
    }

    public void emitRetryStarted() {
        this.loadingEvents.onNext(LoadEvent.RETRY_STARTED);
    }

    public void emitQuery(String str) {
        this.queryEvents.onNext(str);
    }

    public void setTrackingEnabled(Boolean bool) {
        // The Boolean is passed on as is, null included.
        this.sessionRepository.emitPermissionResult(bool);
    }

    public void setLoading(boolean z) {
        this.loadingState.o(z);
    }

    public androidx.lifecycle.y_2 getBlobResult() {
        return this.blobHelper.getLiveData();
    }

    public l_2 getUriEvents() {
        return this.uriEvents;
    }

    public Collection getInteractors() {
        // Fixed-size list from Arrays.asList, so add or remove throws. Five handlers are created
        // anew on every call, while the injected and field-held ones are shared across calls.
        return Arrays.asList(new BridgeHandler[]{
                this.linkRepository,
                this.sessionRepository,
                new MobileSecurityInstalledHandler(this.packageManager),
                new OpenMobileSecurityHandler(this.cacheStore),
                this.reloadHelper,
                this.scanHelper,
                this.signInHelper,
                new CrashReportingHandler(this.analyticsLogger),
                new CrashReportingSetHandler(this.analyticsLogger),
                new AuthorizationMethodHandler(this.fileManager),
                this.blobHelper});
    }

    public androidx.lifecycle.y_2 getLoadRequestResult() {
        return this.savedState.d("load_request");
    }

    public l_2 getProgressEvents() {
        return this.progressEvents;
    }

    public l_2 getQueryEvents() {
        return this.queryEvents;
    }

    /**
     * Comes from the same reloadHelper that reloadUrl launches and that sits in the interactor
     * list.
     */
    public androidx.lifecycle.y_2 getReloadState() {
        return this.reloadHelper.getStatusSubject();
    }

    public androidx.lifecycle.y_2 getScanResult() {
        return this.scanHelper.getLiveData();
    }

    public androidx.lifecycle.y_2 getDownloadState() {
        return androidx.lifecycle.z_2.a(this.sessionRepository.getFeature().v(ca.a_2.LATEST));
    }
}
