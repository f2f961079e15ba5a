package app.permissions;

import app.permissions.ui.ActivityPermissionHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps, per permission name, the handler that asks the user for it.
 */
public class PermissionManager {
    private final Map<String, ActivityPermissionHandler> handlers = new HashMap<>();

    @Inject
    public PermissionManager() {
    }

    public void register(String permission, ActivityPermissionHandler handler) {
        handlers.put(permission, handler);
    }
}
