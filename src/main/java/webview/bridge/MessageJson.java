package webview.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import requests.BridgeRequest;

public abstract class MessageJson {
    public static String toJson(BridgeRequest request) {
        try {
            JSONObject json = new JSONObject();
            json.put("uuid", request.getUuid());
            json.put("method", request.getMethod());
            json.put("inputParams", paramsToJson(request.getParams()));
            return json.toString();
        } catch (JSONException e) {
            Logger.instance().withTag(MessageJson.class).withThrowable(e).log("da0a4aa990f7e74c18d2ca7c9a5f1d07ea42820713d5efdad49b4c1436f49d02");
        }
        // Reached only after a JSONException has been logged.
        return "";
    }

    public static BridgeRequest fromJson(String json) {
        // A missing uuid or method makes getString throw, so the result stays EMPTY.
        BridgeRequest request = BridgeRequest.EMPTY;
        try {
            JSONObject jsonData = new JSONObject(json);
            request = new BridgeRequest(
                    jsonData.getString("uuid"),
                    jsonData.getString("method"),
                    paramsToMap(jsonData.optJSONObject("inputParams"))
            );
        } catch (JSONException e) {
            Logger.instance().withTag(MessageJson.class).withThrowable(e).log("1bc08e204d543d7f4313db52fc7599af58ea1946a4a2b0a1944dcf5f6602aa5b");
        }
        return request;
    }

    private static Map paramsToMap(JSONObject json) {
        Map hashMap = new HashMap<>();
        if (json != null) {
            try {
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String next = (String) keys.next();
                    // Values keep their org.json types, e.g. a nested object stays a JSONObject
                    // and a JSON null becomes JSONObject.NULL.
                    hashMap.put(next, json.get(next));
                }
            } catch (JSONException e) {
                Logger.instance().withTag(MessageJson.class).withThrowable(e).log("1bc08e204d543d7f4313db52fc7599af58ea1946a4a2b0a1944dcf5f6602aa5b");
            }
        }
        return hashMap;
    }

    private static JSONObject paramsToJson(Map values) {
        JSONObject json = new JSONObject();
        try {
            // put throws for a non-finite number, which stops the loop; entries copied before it
            // remain in the returned object.
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) values).entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Logger.instance().withTag(MessageJson.class).withThrowable(e).log("1bc08e204d543d7f4313db52fc7599af58ea1946a4a2b0a1944dcf5f6602aa5b");
        }
        return json;
    }
}
