/*
 * A Hilt view model that connects a browser screen to page events, JavaScript bridge handlers and
 * saved load requests. The UI pushes loading, progress, URI and query events through the emit
 * methods into PublishSubjects, and observers read them as Observables. Load requests are written
 * into SavedStateHandle under "load_request" and read back as LiveData by the same key.
 * getInteractors assembles the bridge handlers, reusing the config, scan, sign-in, blob and
 * permission handler fields whose results the LiveData getters expose.
 */
package app.viewmodel;

import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthorizationController;
import app.auth3.JsRequestHandler;
import app.base.AuthBaseViewModel;
import app.crashreporting.CrashReportingConsent;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

import kotlin.Unit;

import webcontent.WebCommand;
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

import app.auth3.JsResponder;

import io.reactivex.rxjava3.subjects.PublishSubject;

@HiltViewModel
public class BrowserViewModel extends AuthBaseViewModel {


    private final PackageManager packageManager;
    private final AuthorizationController authorizationController;
    private final AuthorizationConfigHandler authorizationConfigHandler;
    private final AppLauncher appLauncher;
    private final NotificationPermissionStatusHandler permissionStatusHandler;

    private final NotificationPermissionRequestHandler permissionRequestHandler;
    /**
     * Holds the last value passed to setLoading. Because it is updated with setValue, setLoading
     * must be called on the main thread.
     */
    private final MutableLiveData<Boolean> loadingState;

    /**
     * PublishSubjects pass on only the items emitted after an observer subscribes; nothing is
     * replayed to late subscribers.
     */
    private final PublishSubject<String> queryEvents;
    private final PublishSubject<LoadEvent> loadingEvents;
    private final PublishSubject<Integer> progressEvents;
    private final PublishSubject<Uri> uriEvents;
    /**
     * Keeps the pending load request under "load_request", so it survives the view model being
     * recreated from saved state.
     */
    private final SavedStateHandle savedState;
    /**
     * Each of the three JS handlers is told apart only by the request name given in the
     * constructor, and each exposes its responses as LiveData.
     */
    private final JsRequestHandler scanHelper;
    private final JsRequestHandler signInHelper;
    private final JsRequestHandler blobHelper;
    private final CrashReportingConsent crashReportingConsent;

    /**
     * Pushed through loadingEvents by emitExternalLoadingStarted, emitRetryStarted and
     * emitLoadingFinished.
     */
    public enum LoadEvent {
        EXTERNAL_LOADING_STARTED,
        RETRY_STARTED,
        LOADING_FINISHED
    }

    @Inject
    public BrowserViewModel(
            PackageManager packageManager,
            AuthorizationController authorizationController,
            AppLauncher appLauncher,
            SavedStateHandle savedState,
            CrashReportingConsent crashReportingConsent,
            NotificationPermissionStatusHandler permissionStatusHandler,
            NotificationPermissionRequestHandler permissionRequestHandler) {
        // Every view model creates its own subjects and LiveData, so events from one instance
        // never reach observers of another.
        this.loadingState = new MutableLiveData<>();
        this.queryEvents = PublishSubject.create();
        this.loadingEvents = PublishSubject.create();
        this.progressEvents = PublishSubject.create();
        this.uriEvents = PublishSubject.create();
        this.packageManager = packageManager;
        this.authorizationController = authorizationController;
        this.appLauncher = appLauncher;
        this.savedState = savedState;
        this.crashReportingConsent = crashReportingConsent;
        this.permissionStatusHandler = permissionStatusHandler;
        this.permissionRequestHandler = permissionRequestHandler;
        // Must follow the authorizationController assignment above; it reads
        // this.authorizationController, which would still be null earlier.
        this.authorizationConfigHandler = new AuthorizationConfigHandler(this.authorizationController);
        // All three handlers are the same class and differ only in their name string.
        this.scanHelper = new JsRequestHandler("scanQRCode");
        this.signInHelper = new JsRequestHandler("signInWithGoogle");
        this.blobHelper = new JsRequestHandler("blobRequest");
    }

    public LiveData<JsResponder> getGoogleSignInResult() {
        return this.signInHelper.getLiveData();
    }

    /**
     * Same object the emit methods push into, exposed under the wider Observable type.
     */
    public Observable<LoadEvent> getLoadingEvents() {
        return this.loadingEvents;
    }

    public LiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public void requestLoad(WebResource webResource) {
        // A second call overwrites the stored request under the same key; getLoadRequestResult
        // observers then receive the converted value.
        this.savedState.set("load_request", WebResourceConverter.toSavedState(webResource));
    }

    public void reloadUrl() {
        // The outcome comes back through getReloadState, which reads from the same handler.
        this.authorizationConfigHandler.launchConfig();
    }

    public void emitExternalLoadingStarted() {
        this.loadingEvents.onNext(LoadEvent.EXTERNAL_LOADING_STARTED);
    }

    public void emitUri(Uri uri) {
        this.uriEvents.onNext(uri);
    }

    public void emitLoadingFinished() {
        this.loadingEvents.onNext(LoadEvent.LOADING_FINISHED);
    }

    public void emitProgress(int progress) {
        this.progressEvents.onNext(progress);
    }

    public void emitRetryStarted() {
        this.loadingEvents.onNext(LoadEvent.RETRY_STARTED);
    }

    public void emitQuery(String query) {
        this.queryEvents.onNext(query);
    }

    public void emitNotificationPermissionResult(Boolean granted) {
        // Goes to the request handler that is also in the interactor list, so the page-side
        // request and its result meet in one object.
        this.permissionRequestHandler.emitPermissionResult(granted);
    }

    public void setLoading(boolean loading) {
        // setValue delivers synchronously to active observers, and must run on the main thread.
        this.loadingState.setValue(loading);
    }

    public LiveData<JsResponder> getBlobResult() {
        return this.blobHelper.getLiveData();
    }

    public Observable<Uri> getUriEvents() {
        return this.uriEvents;
    }

    /**
     * Builds a new list on every call. Six entries are shared fields; the other five (mobile
     * security installed, open mobile security, both crash-reporting handlers and authorization
     * method) are new objects each time. Arrays.asList returns a fixed-size list, so add or remove
     * throws.
     */
    public Collection<BridgeHandler> getInteractors() {
        return Arrays.asList(new BridgeHandler[]{
                this.permissionStatusHandler,
                this.permissionRequestHandler,
                new MobileSecurityInstalledHandler(this.packageManager),
                new OpenMobileSecurityHandler(this.appLauncher),
                this.authorizationConfigHandler,
                this.scanHelper,
                this.signInHelper,
                new CrashReportingHandler(this.crashReportingConsent),
                new CrashReportingSetHandler(this.crashReportingConsent),
                new AuthorizationMethodHandler(this.authorizationController),
                this.blobHelper});
    }

    public LiveData<WebCommand> getLoadRequestResult() {
        // Reads the same key that requestLoad writes. When observed, it also delivers a value
        // already stored under that key.
        return this.savedState.getLiveData("load_request");
    }

    public Observable<Integer> getProgressEvents() {
        return this.progressEvents;
    }

    public Observable<String> getQueryEvents() {
        return this.queryEvents;
    }

    /**
     * Comes from the same authorizationConfigHandler that reloadUrl launches and that sits in the
     * interactor list.
     */
    public LiveData<Boolean> getReloadState() {
        return this.authorizationConfigHandler.getStatusSubject();
    }

    public LiveData<JsResponder> getScanResult() {
        return this.scanHelper.getLiveData();
    }

    public LiveData<Unit> getNotificationPermissionRequests() {
        // Each call wraps a new LiveData around the emitter. LATEST keeps only the newest item if
        // the observer lags, and the stream is subscribed only while the LiveData has active
        // observers.
        return LiveDataReactiveStreams.fromPublisher(
                this.permissionRequestHandler.getStateEmitter().toFlowable(BackpressureStrategy.LATEST));
    }
}
