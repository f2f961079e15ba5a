package navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

/**
 * The action from the QR scanner to the camera-permission page, which returns its result as
 * "permission_page".
 */
public abstract class NavDestinations {
	public static NavDirections cameraPermission() {
		return new ActionOnlyNavDirections(ViewIds.actionCameraPermission);
	}
}
