/*
 * Bridge handler registered under a session name. Each incoming request becomes a JsResponder,
 * which is published through LiveData for observers, and the responder's Single is returned as the
 * bridge result. Only one request stays pending: before taking a new request, the handler answers
 * any earlier unanswered one with an ok response.
 */
package app.auth3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import webview.bridge.BridgeHandler;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import requests.BridgeRequest;

public class JsRequestHandler implements BridgeHandler {
    /**
     * Starts with the EMPTY placeholder, which is already marked responded, so the first handle
     * call has nothing to answer automatically.
     */
    private final MutableLiveData<JsResponder> liveData = new MutableLiveData<>(JsResponder.EMPTY);
    private final String sessionName;

    public JsRequestHandler(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public String getMethodName() {
        return sessionName;
    }

    @Override
    public Single handle(BridgeRequest requestData) {
        JsResponder oldResponder = liveData.getValue();
        // Answering the previous responder completes its Single, so the earlier caller does not
        // wait forever once a newer request replaces it.
        if (oldResponder != null && !oldResponder.isResponded()) {
            oldResponder.respondOk();
        }

        JsResponder responder = new JsResponder(requestData);
        // The responder reaches LiveData only when the returned Single is subscribed, so observers
        // see it only once something is waiting for the answer.
        return responder.getPublisher().doOnSubscribe(disposable -> postResult(responder, disposable));
    }

    public LiveData<JsResponder> getLiveData() {
        return liveData;
    }

    /**
     * Post the responder to LiveData
     */
    private void postResult(JsResponder responder, Disposable disposable) {
        // setValue must run on the main thread, so the Single has to be subscribed there.
        liveData.setValue(responder);
    }
}
