package app.permissions.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Asks for permissions through the given activity.
 */
public class ActivityPermissionHandler {
    private final FragmentActivity activity;

    public ActivityPermissionHandler(FragmentActivity activity) {
        this.activity = activity;
    }
}
