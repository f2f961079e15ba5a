package garvara;

import androidx.lifecycle.C_2;
import androidx.lifecycle.y_2;

import app.auth.AuthorizationController;

import authorization.AuthorizationMethod;

import ca.p_2;
import ca.t_2;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import da.b_2;

import requests.BridgeRequest;

import webview.bridge.BridgeHandler;

import ya.d_2;

public class AuthorizationConfigHandler implements BridgeHandler {

    /**
     * Starts false. onConfigOpened sets it true and onConfigClosed sets it false, and observers
     * read it through getStatusSubject.
     */
    private final C_2 statusSubject = new C_2(false);
    private d_2 configSubject = d_2.O();
    private final AuthorizationController authorizationRepository;

    public AuthorizationConfigHandler(AuthorizationController authorizationRepository){
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    public String getMethodName() {
        return "openAuthorizationMethodConfig";
    }

    @Override
    public p_2 handle(BridgeRequest request) {
        // Each call replaces configSubject, so launchConfig feeds only the most recent request. An
        // earlier pending request no longer receives a method.
        configSubject = d_2.O();
        return configSubject
                .q(it -> buildAuthorizationResponse(request, (AuthorizationMethod) it))
                .k(it -> onConfigOpened((b_2) it))
                .m(this::onConfigClosed);
    }

    public y_2 getStatusSubject() {
        return statusSubject;
    }

    private t_2 buildAuthorizationResponse(BridgeRequest request, AuthorizationMethod method) {
        return p_2.v(JsResponse.successWithString(request, formatAuthorizationMethod(method)));
    }

    /**
     * Pushes the current auth method into configSubject. The lambda in handle turns it into the
     * reply for the latest request.
     */
    public void launchConfig() {
        configSubject.a(authorizationRepository.getAuthMethod());
    }

    private String formatAuthorizationMethod(AuthorizationMethod method) {
        return AuthorizationMethod.asString(method);
    }

    /**
     * The disposable is not used. Only the status flag changes here.
     */
    private void onConfigOpened(b_2 disposable) {
        statusSubject.o(true);
    }

    private void onConfigClosed() {
        statusSubject.o(false);
    }
}
