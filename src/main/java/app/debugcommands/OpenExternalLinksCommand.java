/*
 * Debug command that sets whether external links open inside the app.
 */
package app.debugcommands;

import app.debug.DebugCommand;

import preferences.PreferenceStore;

public class OpenExternalLinksCommand implements DebugCommand {
    private final PreferenceStore preferences;

    public OpenExternalLinksCommand(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public void execute(String linkOpener) {
        // Only the exact, case-sensitive argument "app" stores true. Any other value, null
        // included, stores false.
        this.preferences.putBoolean("OPEN_EXTERNAL_LINKS_INSIDE_APP", "app".equals(linkOpener));
    }

    @Override
    public String getName() {
        return "open_external_links_with";
    }
}
