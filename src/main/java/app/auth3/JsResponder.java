package app.auth3;

import ca.p_2;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

import org.json.JSONObject;

import ya.d_2;

/**
 * Helper class to send response to previous Java Script command.
 */
public class JsResponder {

    /**
     * Placeholder <b>JsResponder</b> which is already marked as responded.
     */
    public static final JsResponder EMPTY = new JsResponder(BridgeRequest.EMPTY, true);

    private final BridgeRequest request;

    private final d_2 publisher = d_2.O();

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
        publisher.a(JsResponse.ok(request));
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
    p_2 getPublisher() {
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
        publisher.a(JsResponse.failure(request));
    }

    /**
     * Response with error
     *
     * @param msg error message
     */
    public void respondError(String msg) {
        responded = true;
        publisher.a(JsResponse.error(request, msg));
    }


    /**
     * Respond to JavaScript
     *
     * @param result JSON object
     */
    public void respondJson(JSONObject result) {
        responded = true;
        publisher.a(JsResponse.json(request, result));
    }
}
