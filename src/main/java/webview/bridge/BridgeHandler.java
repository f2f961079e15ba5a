package webview.bridge;

import androidx.annotation.MainThread;

import io.reactivex.rxjava3.core.Single;

import requests.BridgeRequest;

/**
 * One handler per method name; the Single it returns must emit a JsResponse, which is sent back to
 * the page.
 */
public interface BridgeHandler {
    String getMethodName();

    @MainThread
    Single handle(BridgeRequest request);
}
