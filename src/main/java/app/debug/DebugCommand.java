package app.debug;

/**
 * One command of the testing configuration: its name and what it does with its argument.
 */
public interface DebugCommand {
    void execute(String argument);

    String getName();
}
