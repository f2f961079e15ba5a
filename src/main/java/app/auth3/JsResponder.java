package app.auth3;

import io.reactivex.rxjava3.core.Single;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

import org.json.JSONObject;

import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * Helper class to send response to previous Java Script command.
 */
public class JsResponder {

    /**
     * Placeholder <b>JsResponder</b> which is already marked as responded.
     */
    public static final JsResponder EMPTY = new JsResponder(BridgeRequest.EMPTY, true);

    private final BridgeRequest request;

    private final SingleSubject<JsResponse> publisher = SingleSubject.create();

    /**
     * Each respond method sets this flag before publishing, so isResponded already returns true
     * when the response goes out.
     */
    private boolean responded = false;

    /**
     * Package-private: JsRequestHandler creates a fresh responder for each bridge request.
     */
    JsResponder(BridgeRequest request) {
        this.request = request;
    }

    /**
     * Lets EMPTY start as responded, so the handler never answers on its behalf.
     */
    private JsResponder(BridgeRequest request, boolean responded) {
        this.request = request;
        this.responded = responded;
    }

    /**
     * Respond with an ok response
     */
    public void respondOk() {
        responded = true;
        publisher.onSuccess(JsResponse.success(request));
    }

    /**
     * @return initial Java Script command
     */
    public BridgeRequest getRequest() {
        return request;
    }

    /**
     * @return RX binding object
     */
    Single<JsResponse> getPublisher() {
        return publisher;
    }

    /**
     * Check if already responded
     *
     * @return true if this command was already replied
     */
    public boolean isResponded() {
        return responded;
    }

    /**
     * Respond with failure
     */
    public void respondFailure() {
        responded = true;
        publisher.onSuccess(JsResponse.failure(request));
    }

    /**
     * Respond with the given text as the result (the scanned QR code)
     *
     * @param msg result text
     */
    public void respondString(String msg) {
        responded = true;
        publisher.onSuccess(JsResponse.successWithString(request, msg));
    }


    /**
     * Respond to JavaScript
     *
     * @param result JSON object
     */
    public void respondJson(JSONObject result) {
        responded = true;
        publisher.onSuccess(JsResponse.successWithJson(request, result));
    }
}
