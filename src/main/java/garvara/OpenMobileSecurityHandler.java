package garvara;

import ca.p_2;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import jsbridge.BridgeRequest;

import webview.bridge.BridgeHandler;

public class OpenMobileSecurityHandler implements BridgeHandler {

    private final AppLauncher appLauncher;

    public OpenMobileSecurityHandler(AppLauncher appLauncher) {
        this.appLauncher = appLauncher;
    }

    @Override
    public String getMethodName() {
        return "openMobileSecurity";
    }

    @Override
    public p_2 handle(BridgeRequest request) {
        // Replies "true" if a launch started. The second package is tried only when the first
        // could not be launched.
        return p_2.t(this::canOpenMobileSecurity)
                .w(result -> JsResponse.successWithString(request, result.toString()));
    }

    private Boolean canOpenMobileSecurity() {
        // Launching happens inside the lambda passed to p_2.t, not when handle is called.
        return appLauncher.launchPackage("com.quanorix.ems2.gp") || appLauncher.launchPackage("com.quanorix.ems2.web");
    }
}
