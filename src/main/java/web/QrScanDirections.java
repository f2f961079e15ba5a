package web;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

/**
 * The action from the portal page to the QR scanner, which returns its result as "qr_code".
 */
public abstract class QrScanDirections {
	public static NavDirections create() {
		return new ActionOnlyNavDirections(ViewIds.actionQrScan);
	}
}
