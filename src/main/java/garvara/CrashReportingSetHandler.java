/*
 * Bridge handler for setCrashReportingAllowed that sets crash reporting consent from the request's
 * input parameter and replies with success or with invalid params.
 */
package garvara;

import app.crashreporting.CrashReportingConsent;

import io.reactivex.rxjava3.core.Single;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

import webview.bridge.BridgeHandler;

public class CrashReportingSetHandler implements BridgeHandler {

    private final CrashReportingConsent crashReportingSettings;

    public CrashReportingSetHandler(CrashReportingConsent crashReportingSettings) {
        this.crashReportingSettings = crashReportingSettings;
    }

    @Override
    public String getMethodName() {
        return "setCrashReportingAllowed";
    }

    @Override
    public Single handle(BridgeRequest request) {
        // The setting changes only when the Single is subscribed, not when handle is called.
        return Single.fromCallable(() -> handleSetRequest(request));
    }

    private JsResponse handleSetRequest(BridgeRequest request) {
        // Invalid params is the default; only a recognised input replaces it.
        JsResponse response = JsResponse.invalidParams(request);
        // A missing input becomes an empty string and matches neither branch. Case is ignored, so
        // TRUE or False work, while values like 1 or yes leave the setting unchanged.
        String input = request.getString("input", "");
        if (Boolean.TRUE.toString().equalsIgnoreCase(input)) {
            crashReportingSettings.enableReporting();
            response = JsResponse.success(request);
        } else if (Boolean.FALSE.toString().equalsIgnoreCase(input)) {
            crashReportingSettings.disableReporting();
            response = JsResponse.success(request);
        }
        return response;
    }
}
