package garvara;

import android.content.pm.PackageManager;

import ca.p_2;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import jsbridge.BridgeRequest;

import webview.bridge.BridgeHandler;

public class MobileSecurityInstalledHandler implements BridgeHandler {

    private final PackageManager packageManager;

    public MobileSecurityInstalledHandler(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public String getMethodName() {
        return "isMobileSecurityInstalled";
    }

    @Override
    public p_2 handle(BridgeRequest request) {
        // Both package checks run inside the lambda passed to p_2.t. The result is sent as "true"
        // or "false".
        return p_2.t(this::checkMobileSecurityInstalled)
                .w(result -> JsResponse.successWithString(request, result.toString()))
                .F(xa.a_2.c());
    }

    private Boolean checkMobileSecurityInstalled() {
        // This short-circuits, so the second package name is checked only when the first is not
        // found.
        return isPackageInstalled("com.quanorix.ems2.gp") || isPackageInstalled("com.quanorix.ems2.web");
    }

    private boolean isPackageInstalled(String packageName) {
        // getPackageGids throws NameNotFoundException for an unknown package. Any Throwable here
        // counts as not installed.
        try {
            packageManager.getPackageGids(packageName);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
