/*
 * Carries the outcome of a BridgeRequest: the request itself, a ResultType and a map of extra
 * values. Instances come only from the static factories. The two payload-carrying success
 * factories store their argument under the key "result" through the chaining putValue. Callers
 * read everything back through the getters.
 */
package com.quanorix.myeset.feature.garvara.entity;

import com.google.android.gms.common.annotation.KeepName;

import java.util.HashMap;
import java.util.Map;

import requests.BridgeRequest;

import org.json.JSONObject;

public class JsResponse {
    private BridgeRequest request;
    private ResultType resultType;

    /**
     * Raw map that stays empty unless successWithString or successWithJson put their payload under
     * "result"; getValues hands out this same map.
     */
    private Map values = new HashMap();

    @KeepName
    public enum ResultType {
        SUCCESS,
        FAILURE,
        INVALID_PARAMS,
        UNKNOWN_REQUEST,
    }

    private JsResponse(BridgeRequest request, ResultType status) {
        this.request = request;
        this.resultType = status;
    }

    public static JsResponse failure(BridgeRequest request) {
        return new JsResponse(request, ResultType.FAILURE);
    }

    public static JsResponse invalidParams(BridgeRequest request) {
        return new JsResponse(request, ResultType.INVALID_PARAMS);
    }

    /**
     * Returns this so a factory can build and fill a response in one expression.
     */
    private JsResponse putValue(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public static JsResponse success(BridgeRequest request) {
        return new JsResponse(request, ResultType.SUCCESS);
    }

    public static JsResponse successWithString(BridgeRequest request, String valueString) {
        return new JsResponse(request, ResultType.SUCCESS).putValue("result", valueString);
    }

    public static JsResponse successWithJson(BridgeRequest request, JSONObject valueJson) {
        return new JsResponse(request, ResultType.SUCCESS).putValue("result", valueJson);
    }

    public static JsResponse unknownRequest(BridgeRequest request) {
        return new JsResponse(request, ResultType.UNKNOWN_REQUEST);
    }

    public Map getValues() {
        return values;
    }

    public BridgeRequest getRequest() {
        return request;
    }

    public ResultType getResultType() {
        return resultType;
    }
}
