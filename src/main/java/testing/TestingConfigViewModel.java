package testing;

import androidx.lifecycle.ViewModel;

import app.debug.DebugCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies a testing configuration: each line names a debug command and, after a space, its argument
 * ("change_server_to example.org"). A text with no command or with an unknown one is not applied.
 */
public class TestingConfigViewModel extends ViewModel {
    private final Map<String, DebugCommand> commands = new HashMap<>();

    public TestingConfigViewModel(Set<DebugCommand> commands) {
        for (DebugCommand command : commands) {
            this.commands.put(command.getName(), command);
        }
    }

    private List<String[]> parse(String config) {
        List<String[]> steps = new ArrayList<>();
        for (String line : config.split("\n")) {
            String[] step = line.trim().split("\\s+", 2);
            if (!step[0].isEmpty()) {
                if (!commands.containsKey(step[0])) {
                    return null;
                }
                steps.add(new String[] {step[0], step.length > 1 ? step[1] : ""});
            }
        }
        return steps.isEmpty() ? null : steps;
    }

    public boolean applyConfig(String config) {
        List<String[]> steps = parse(config);
        if (steps == null) {
            return false;
        }
        for (String[] step : steps) {
            commands.get(step[0]).execute(step[1]);
        }
        return true;
    }

    /**
     * Applies the configuration and names the commands it ran, one a line; empty when it was not
     * applied.
     */
    public String describeConfig(String config) {
        List<String[]> steps = config == null ? null : parse(config);
        if (steps == null || !applyConfig(config)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String[] step : steps) {
            text.append(step[0]).append(' ').append(step[1]).append('\n');
        }
        return text.toString().trim();
    }
}
