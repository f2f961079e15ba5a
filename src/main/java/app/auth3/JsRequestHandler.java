package app.auth3;

import androidx.lifecycle.C_2;
import androidx.lifecycle.y_2;

import webview.bridge.BridgeHandler;

import ca.p_2;

import da.b_2;

import requests.BridgeRequest;

public class JsRequestHandler implements BridgeHandler {
    /**
     * Starts with JsResponder.EMPTY, which is already responded, so the first request finds
     * nothing pending.
     */
    private final C_2<JsResponder> liveData = new C_2<>(JsResponder.EMPTY);
    private final String sessionName;

    public JsRequestHandler(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * The session name serves as the bridge method name this handler answers.
     */
    @Override
    public String getMethodName() {
        return sessionName;
    }

    @Override
    public p_2 handle(BridgeRequest requestData) {
        JsResponder oldResponder = liveData.f();
        // A new request settles an unanswered earlier one with an ok response, so that caller is
        // not left waiting.
        if (oldResponder != null && !oldResponder.isResponded()) {
            oldResponder.respondOk();
        }

        JsResponder responder = new JsResponder(requestData);
        return responder.getPublisher().k(disposable -> postResult(responder, (b_2) disposable));
    }

    public y_2<JsResponder> getLiveData() {
        return liveData;
    }

    /**
     * Post the responder to LiveData
     */
    private void postResult(JsResponder responder, b_2 disposable) {
        liveData.o(responder);
    }
}
