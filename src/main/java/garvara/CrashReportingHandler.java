/*
 * Bridge handler for isCrashReportingAllowed that replies with the current crash reporting consent
 * as true or false.
 */
package garvara;

import app.crashreporting.CrashReportingConsent;

import io.reactivex.rxjava3.core.Single;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

import webview.bridge.BridgeHandler;

public class CrashReportingHandler implements BridgeHandler {

    private final CrashReportingConsent crashReportingSettings;

    public CrashReportingHandler(CrashReportingConsent crashReportingSettings) {
        this.crashReportingSettings = crashReportingSettings;
    }

    @Override
    public String getMethodName() {
        return "isCrashReportingAllowed";
    }

    @Override
    public Single handle(BridgeRequest request) {
        // fromCallable defers the read to subscription time, so each subscription sees the setting
        // in force then; an exception from the read reaches the subscriber as an error.
        return Single.fromCallable(() -> buildCrashReportingResponse(request));
    }

    private JsResponse buildCrashReportingResponse(BridgeRequest request) {
        boolean isAllowed = crashReportingSettings.isReportingEnabled();
        return JsResponse.successWithString(request, Boolean.toString(isAllowed));
    }
}
