/*
 * Debug command that stores its argument as the new login host and then logs the user out.
 */
package app.debugcommands;

import app.auth2.PortalUrls;
import auth4.TokenManager;

import app.debug.DebugCommand;

public class ChangeLoginServerCommand implements DebugCommand {
    private final PortalUrls serverSettings;
    private final TokenManager tokenManager;

    public ChangeLoginServerCommand(PortalUrls serverSettings, TokenManager tokenManager) {
        this.serverSettings = serverSettings;
        this.tokenManager = tokenManager;
    }

    @Override
    public void execute(String host) {
        this.serverSettings.setLoginHost(host);
        // Logout runs only after the new host is stored, and the host string is taken as given,
        // with no check.
        tokenManager.logout();
    }

    @Override
    public String getName() {
        return "change_login_server_to";
    }
}
