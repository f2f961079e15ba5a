package webview.bridge;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

import requests.BridgeRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BridgeRouter {
    /**
     * Keyed by getMethodName; registering a second handler with the same name replaces the first.
     */
    public Map<String, BridgeHandler> handlers   = new HashMap<>();
    public WebBridge                  webBridge;

    private Disposable dispatch(BridgeRequest request) {
        // Unknown methods return an empty Disposable, so the caller can add every result to its
        // composite.
        Disposable disposable = Disposable.empty();
        BridgeHandler handler    = handlers.get(request.getMethod());
        if (handler != null) {
            disposable = handler.handle(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> respond((JsResponse) response),
                            throwable -> handleError(request, (Throwable) throwable));
        } else {
            respond(JsResponse.unknownRequest(request));
        }
        return disposable;
    }

    private void handleError(BridgeRequest request, Throwable error) {
        reportError(error, request);
    }

    private void reportError(Throwable throwable, BridgeRequest request) {
        Logger.instance()
                .withThrowable(throwable)
                .log("35a921b870ce4e22fb43fe18915e0d69b6a8134b929dcf7e24e31c2f3afb8ecb");
        // Answering with a failure gives the page a response for the request's uuid even when the
        // handler fails.
        this.respond(JsResponse.failure(request));
    }

    private void respond(JsResponse response) {
        webBridge.sendResponse(response);
    }

    public void attach(WebBridge webBridge) {
        this.webBridge = webBridge;
        webBridge.setListener(requestObject -> dispatch((BridgeRequest) requestObject));
    }

    public void register(BridgeHandler handler) {
        handlers.put(handler.getMethodName(), handler);
    }
}
