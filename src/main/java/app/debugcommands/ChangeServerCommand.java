package app.debugcommands;

import app.auth2.PortalUrls;
import auth4.TokenManager;

import app.debug.DebugCommand;

/**
 * Debug command "change_server_to". It stores the argument as the server host and then logs out.
 */
public class ChangeServerCommand implements DebugCommand {
    private final PortalUrls serverSettings;
    private final TokenManager appRestarter;

    public ChangeServerCommand(PortalUrls serverSettings, TokenManager appRestarter) {
        this.serverSettings = serverSettings;
        this.appRestarter = appRestarter;
    }

    @Override
    public void execute(String master) {
        // The host is stored before logout, so it is already set when logout runs.
        this.serverSettings.setPortalHost(master);
        appRestarter.logout();
    }

    @Override
    public String getName() {
        return "change_server_to";
    }
}
