/*
 * A single inject method through which a component gives a CameraPermissionNeededPage its
 * dependencies.
 */
package fragments;

import com.quanorix.myeset.feature.qrcode.presentation.CameraPermissionNeededPage;

/**
 * Fragment-level injector of CameraPermissionNeededPage.
 */
public interface ViewEntryPoint {
    void injectCameraPermissionNeededPage(CameraPermissionNeededPage page);
}
