package app.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The action that opens the dialog page over the current one.
 */
public abstract class DialogDirections {
	public static NavDirections toDialog() {
		return new ActionOnlyNavDirections(ViewIds.actionDialog);
	}
}
