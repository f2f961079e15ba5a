/*
 * Bridge handler for openAuthorizationMethodConfig whose reply waits until launchConfig supplies
 * the controller's current authorization method. handle swaps in a fresh SingleSubject and returns
 * a Single that maps the method to a success response carrying its string form. Subscribing sets
 * the status LiveData to true, and success or error sets it back to false. launchConfig must
 * follow handle, because handle replaces the subject. A SingleSubject keeps its value, so a
 * subscriber that arrives after launchConfig still receives it.
 */
package garvara;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.AuthorizationController;

import authorization.AuthorizationMethod;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import requests.BridgeRequest;

import webview.bridge.BridgeHandler;

import io.reactivex.rxjava3.subjects.SingleSubject;

public class AuthorizationConfigHandler implements BridgeHandler {

    /**
     * Starts false; it is true while a returned Single is subscribed and has not yet terminated.
     */
    private final MutableLiveData<Boolean> statusSubject = new MutableLiveData<>(false);
    private SingleSubject<AuthorizationMethod> configSubject = SingleSubject.create();
    private final AuthorizationController authorizationController;

    public AuthorizationConfigHandler(AuthorizationController authorizationController){
        this.authorizationController = authorizationController;
    }

    @Override
    public String getMethodName() {
        return "openAuthorizationMethodConfig";
    }

    @Override
    public Single handle(BridgeRequest request) {
        // Each call drops the previous subject; a Single returned earlier stays bound to its old
        // subject.
        configSubject = SingleSubject.create();
        return configSubject
                .flatMap(it -> buildAuthorizationResponse(request, it))
                .doOnSubscribe(this::onConfigOpened)
                .doOnTerminate(this::onConfigClosed);
    }

    public LiveData<Boolean> getStatusSubject() {
        return statusSubject;
    }

    private SingleSource<JsResponse> buildAuthorizationResponse(BridgeRequest request, AuthorizationMethod method) {
        return Single.just(JsResponse.successWithString(request, formatAuthorizationMethod(method)));
    }

    public void launchConfig() {
        // Feeds only the current subject; a second call on the same subject is ignored, because a
        // SingleSubject accepts one value.
        configSubject.onSuccess(authorizationController.getAuthMethod());
    }

    private String formatAuthorizationMethod(AuthorizationMethod method) {
        return AuthorizationMethod.asString(method);
    }

    private void onConfigOpened(Disposable disposable) {
        // LiveData.setValue must run on the main thread, so subscription and termination have to
        // happen there.
        statusSubject.setValue(true);
    }

    private void onConfigClosed() {
        statusSubject.setValue(false);
    }
}
