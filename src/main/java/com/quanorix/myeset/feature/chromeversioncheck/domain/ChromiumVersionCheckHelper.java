/*
 * Decides whether the device's WebView or Chrome is too old. For each, it takes the first
 * installed package from a fixed list, reads its major version and checks that the app is enabled.
 * `checkResult` picks the rule by platform level. Up to Android 9 it reports `UPDATE_CHROME` only
 * when both WebView and Chrome are outdated. On later releases only WebView is checked, and it
 * yields `UPDATE_WEBVIEW`. The only state is the injected `PackageManager`.
 */
package com.quanorix.myeset.feature.chromeversioncheck.domain;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Keep;

import app.logging.Logger;

public class ChromiumVersionCheckHelper {
    /**
     * Order matters, because `findInstalledPackage` returns the first installed entry in array
     * order.
     */
    private static final String[] WEBVIEW_PACKAGES = {
            "com.android.webview",
            "com.google.android.webview", //Release channel
            "com.google.android.webview.beta", // Beta channel
            "com.google.android.webview.dev", // Dev channel
            "com.google.android.webview.canary", // Canary channel
            "com.google.android.webview.debug", //debug channel
    };

    /**
     * Searched in this order, so stable Chrome wins over the other channels when several are
     * installed.
     */
    private static final String[] CHROME_PACKAGES = {
            "com.android.chrome", // Stable channel
            "com.chrome.beta", // Beta channel
            "com.chrome.dev", // Dev channel
            "com.chrome.canary", // Canary channel
            "com.google.android.apps.chrome",
    };

    private PackageManager packageManager;

    public ChromiumVersionCheckHelper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Probes each name in turn. A missing package throws `NameNotFoundException`, which is
     * swallowed and leaves `packageInfo` null so the next name is tried. Returns null when no
     * listed package is installed.
     */
    private PackageInfo findInstalledPackage(String[] packages) {
        PackageInfo packageInfo = null;
        for (String packageName : packages) {
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            // Stopping at the first hit gives precedence to earlier entries. For example, a device
            // with both release and beta WebView reports the release build.
            if (packageInfo != null) {
                break;
            }
        }

        return packageInfo;
    }

    /**
     * Returns true when no Chrome package is installed or its major version is below 60, disabled
     * or not. A version that can't be parsed counts as current.
     */
    private boolean isChromeOutdated() {
        PackageInfo chromePackage = findInstalledPackage(CHROME_PACKAGES);
        if (chromePackage != null) {
            int version = parseMajorVersion(chromePackage.versionName);
            if (version == -1 || version >= 60) {
                return false;
            }
            if (!chromePackage.applicationInfo.enabled) {
                return true;
            }
        }

        return true;
    }

    /**
     * Outdated when no WebView is installed, when its major version is below 60, or when it is
     * installed but disabled. An unparseable version (-1) falls through to the enabled check. For
     * example, "59.0.3071" parses to 59 and returns true, while "83.0" on an enabled package
     * returns false.
     */
    private boolean isWebViewOutdated() {
        PackageInfo webViewPackage = findInstalledPackage(WEBVIEW_PACKAGES);
        if (webViewPackage != null) {
            int version = parseMajorVersion(webViewPackage.versionName);
            if (version != -1 && version < 60) {
                return true;
            }

            return !webViewPackage.applicationInfo.enabled;
        }

        return true;
    }

    /**
     * Uses only the text before the first dot, so "83.0.4103.106" gives 83. A non-numeric leading
     * part is logged, and -1 is returned as the "unknown" value that both outdated checks test
     * for.
     */
    private int parseMajorVersion(String versionString) {
        String[] versionParts = versionString.split("\\.");
        int major = -1;
        if (versionParts.length > 0) {
            try {
                major = Integer.parseInt(versionParts[0]);
            } catch (NumberFormatException e) {
                Logger.create().withValue("versionString", versionString).withThrowable(e).log("47ba20238bd90d271f8400da39c1d8541655602c1cda3e24c88d476e63f55f2d");
            }
        }
        return major;
    }

    public Result checkResult() {
        Result result = Result.UPDATED;
        // `VERSION_CODES.P` is API 28, Android 9.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Either provider being current is enough on these releases, so the update screen
            // appears only when both fail.
            if (isWebViewOutdated() && isChromeOutdated()) {
                result = Result.UPDATE_CHROME;
            }
        } else {
            if (isWebViewOutdated()) {
                result = Result.UPDATE_WEBVIEW;
            }
        }

        return result;
    }

    @Keep
    public static enum Result {
        UPDATED, // Chrome or android webview are ok
        UPDATE_CHROME, // Applicable up to Android 9
        UPDATE_WEBVIEW, // Applicable from Android 10
    }

}
