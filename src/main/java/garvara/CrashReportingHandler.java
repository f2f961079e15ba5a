package garvara;

import app.crashreporting.CrashReportingConsent;

import ca.p_2;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import jsbridge.BridgeRequest;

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
    public p_2 handle(BridgeRequest request) {
        return p_2.t(() -> buildCrashReportingResponse(request));
    }

    private JsResponse buildCrashReportingResponse(BridgeRequest request) {
        boolean isAllowed = crashReportingSettings.isReportingEnabled();
        // Boolean.toString makes the reply exactly "true" or "false".
        return JsResponse.successWithString(request, Boolean.toString(isAllowed));
    }
}
