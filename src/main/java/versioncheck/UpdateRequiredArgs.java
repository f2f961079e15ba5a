/*
 * Reads the update-required page's browser-check result from a navigation Bundle and fails at once
 * when the key is missing.
 */
package versioncheck;

import android.os.Bundle;

import com.quanorix.myeset.feature.chromeversioncheck.domain.ChromiumVersionCheckHelper;

/**
 * The arguments of the update-required page: the result of the browser version check.
 */
public final class UpdateRequiredArgs {
    private final ChromiumVersionCheckHelper.Result result;

    private UpdateRequiredArgs(ChromiumVersionCheckHelper.Result result) {
        this.result = result;
    }

    public static UpdateRequiredArgs fromBundle(Bundle bundle) {
        // Set before getSerializable so the Result class can be found when the Bundle is unpacked.
        bundle.setClassLoader(UpdateRequiredArgs.class.getClassLoader());
        if (!bundle.containsKey("chromium_check_result")) {
            throw new IllegalArgumentException("Required argument \"chromium_check_result\" is missing and does not have an android:defaultValue");
        }
        // A key present with a null value passes the check and gives a null result; a value of
        // another type throws ClassCastException.
        return new UpdateRequiredArgs((ChromiumVersionCheckHelper.Result) bundle.getSerializable("chromium_check_result"));
    }

    public ChromiumVersionCheckHelper.Result getResult() {
        return result;
    }
}
