/*
 * Immutable editor command carrying start and end indexes of a selection, compared and hashed by
 * those two values.
 */
package app.editor.commands;

public final class SetSelectionCommand implements EditorCommand {
    private final int start;
    private final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public int hashCode() {
        // Example: start 3 and end 7 give 3*31+7 = 100; both fields feed equals and hashCode, so
        // they stay consistent.
        return (this.start * 31) + this.end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
