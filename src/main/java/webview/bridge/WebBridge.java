package webview.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.WorkerThread;


import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Function;

import app.logging.Logger;

import org.json.JSONException;

import requests.BridgeRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WebBridge {
    private final WebView webView;
    /**
     * Once disposed, a CompositeDisposable disposes anything added later, so work started after
     * dispose is cancelled at once.
     */
    private CompositeDisposable disposables        = new CompositeDisposable();
    private Function<Object, Object> listener;

    public WebBridge(WebView webView) {
        this.webView = webView;
    }

    private String buildResponseScript(JsResponse response) throws JSONException {
        BridgeRequest  request  = response.getRequest();
        // Arguments in order: request uuid, method, result-type name, then the values as a JSON
        // string, e.g. nativeAppBridge.messageResponse('id','m','TYPE','{...}');
        return new JsCallBuilder("nativeAppBridge.messageResponse")
                .addArg(request.getUuid())
                .addArg(request.getMethod())
                .addArg(response.getResultType()
                        .name())
                .addParams(response.getValues())
                .build();
    }

    private BridgeRequest handleMessage(String message) {
        BridgeRequest request = MessageJson.fromJson(message);
        // The empty request stands for a message that could not be parsed
        if (BridgeRequest.EMPTY != request) {
            // The listener's result is cast to Disposable so the composite can cancel it on
            // dispose.
            disposables.add((Disposable) listener.apply(request));
        } else {
            // A message that failed to parse is answered with invalid params built from the empty
            // request.
            sendResponse(JsResponse.invalidParams(request));
        }
        return request;
    }

    private BridgeRequest processMessage(String message) {
        return handleMessage(message);
    }

    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void sendResponse(JsResponse response) {
        try {
            // The null callback means the script's return value is ignored; WebView requires this
            // call on its UI thread.
            webView.evaluateJavascript(buildResponseScript(response), null);
        } catch (Throwable throwable) {
            Logger.instance()
                    .withThrowable(throwable)
                    .log("026d54aa1908b15373337093d8aade7670410e1583051a0fb8063dccd472211b");
        }
    }

    public void setListener(Function<Object, Object> listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    @WorkerThread
    public void postMessage(String message) {
        // JavascriptInterface calls arrive on a WebView background thread; subscribeOn moves
        // parsing and dispatch to the main thread, where handle is annotated to run, and the
        // Single ends after its one value.
        Single.fromCallable(() -> processMessage(message))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> {
                }, throwable -> Logger.instance()
                        .withThrowable((Throwable) throwable)
                        .log("4d05f58e2fa77583073f6468496a4b2a06cbedd46212ab5ca7c1cf295c0f946e"));

    }
}
