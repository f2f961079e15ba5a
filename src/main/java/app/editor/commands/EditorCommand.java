package app.editor.commands;

/**
 * One edit applied to the text being composed.
 */
public interface EditorCommand {
}
