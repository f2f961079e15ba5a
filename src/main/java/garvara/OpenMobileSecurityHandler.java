/*
 * Bridge handler for openMobileSecurity that tries to launch one of two hard-coded packages and
 * replies whether a launch succeeded.
 */
package garvara;

import io.reactivex.rxjava3.core.Single;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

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
    public Single handle(BridgeRequest request) {
        // No scheduler is set, so the launch runs on whatever thread subscribes.
        return Single.fromCallable(this::canOpenMobileSecurity)
                .map(result -> JsResponse.successWithString(request, result.toString()));
    }

    /**
     * Tries the first package, and falls back to the second only if the first has no launch intent
     * or fails to start.
     */
    private Boolean canOpenMobileSecurity() {
        // Launching happens inside fromCallable, not when handle is called.
        return appLauncher.launchPackage("com.quanorix.ems2.gp") || appLauncher.launchPackage("com.quanorix.ems2.web");
    }
}
