/*
 * Bridge handler for getAuthorizationMethod that replies with the controller's current
 * authorization method as a string.
 */
package garvara;

import app.auth.AuthorizationController;

import authorization.AuthorizationMethod;

import io.reactivex.rxjava3.core.Single;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

import webview.bridge.BridgeHandler;

public class AuthorizationMethodHandler implements BridgeHandler {

    private AuthorizationController authorizationController;

    public AuthorizationMethodHandler(AuthorizationController authorizationController){
        this.authorizationController = authorizationController;
    }

    @Override
    public String getMethodName() {
        return "getAuthorizationMethod";
    }

    @Override
    public Single handle(BridgeRequest request) {
        // The method is read when handle runs, not at subscription, so a Single subscribed later
        // still carries this earlier value.
        String authMethodString = authorizationMethodName();
        return Single.just(JsResponse.successWithString(request, authMethodString));
    }

    private String authorizationMethodName(){
        return AuthorizationMethod.asString(authorizationController.getAuthMethod());
    }
}
