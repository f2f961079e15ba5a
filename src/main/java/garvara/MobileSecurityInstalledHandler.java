/*
 * Bridge handler for isMobileSecurityInstalled that reports whether either of two hard-coded
 * packages is present on the device, doing the lookup on the io scheduler.
 */
package garvara;

import android.content.pm.PackageManager;

import io.reactivex.rxjava3.core.Single;

import com.quanorix.myeset.feature.garvara.entity.JsResponse;

import requests.BridgeRequest;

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
    public Single handle(BridgeRequest request) {
        // Both package checks run inside fromCallable. The result is sent as "true"
        // or "false".
        return Single.fromCallable(this::checkMobileSecurityInstalled)
                .map(result -> JsResponse.successWithString(request, result.toString()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }

    private Boolean checkMobileSecurityInstalled() {
        // Short-circuits: the second package is checked only when the first is absent.
        return isPackageInstalled("com.quanorix.ems2.gp") || isPackageInstalled("com.quanorix.ems2.web");
    }

    private boolean isPackageInstalled(String packageName) {
        try {
            // The returned gids are ignored; the call only probes existence and throws
            // NameNotFoundException for an unknown package.
            packageManager.getPackageGids(packageName);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
