/*
 * Debug command that writes one fixed string to the shared Logger at error level and ignores its
 * argument.
 */
package app.debugcommands;

import app.debug.DebugCommand;

import app.logging.Logger;

public class CreateErrorLogCommand implements DebugCommand {
    @Override
    public void execute(String argument) {
        Logger.getInstance().error("777f0e4759b2ac8e48e7ecd961c0b1ea9f4afd5eab4e68e2c65ea29355475154");
    }

    @Override
    public String getName() {
        return "create_error_log";
    }
}
