/*
 * Immutable holder of the build version code and name, package name, PackageManager, product type
 * and target API level, all set once in the constructor and exposed to the app as an EventHandler
 * binding.
 */
package appinfo;

import events.EventHandler;

import android.content.pm.PackageManager;

public class PackageInfo implements EventHandler {
    private final int buildVersionCode;

    private final String packageName;

    private final PackageManager packageManager;

    private final String buildVersionName;
    private final String productType;

    private final int targetApiLevel;

    /**
     * Stores the values as given; none is null-checked, so a null string or PackageManager is kept
     * as is.
     */
    public PackageInfo(int buildVersionCode, String packageName, PackageManager packageManager, String buildVersionName, String productType, int targetApiLevel) {
        this.buildVersionCode = buildVersionCode;
        this.packageName = packageName;
        this.packageManager = packageManager;
        this.buildVersionName = buildVersionName;
        this.productType = productType;
        this.targetApiLevel = targetApiLevel;
    }
}
