/*
 * Editor command holding composing text as an AnnotatedString plus a new cursor position.
 * Equality, hashing and toString look only at the plain text from getText, so commands whose texts
 * differ only in styling compare equal. A second constructor wraps a plain String for callers that
 * have no AnnotatedString.
 */
package app.editor.commands;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

public final class SetComposingTextCommand implements EditorCommand {
    private final AnnotatedString text;
    private final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public final String getText() {
        // Returns only the character content; any span or paragraph styling on the AnnotatedString
        // is left out.
        return text.getText();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        // Intrinsics.areEqual is a null-tolerant equals applied to the two plain strings.
        return Intrinsics.areEqual(getText(), setComposingTextCommand.getText()) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal commands always hash alike; example: text "a"
        // with cursor 1 gives 97*31+1 = 3008.
        return (getText().hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + getText() + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    /**
     * Wraps a plain string in a AnnotatedString so callers need not build one themselves.
     */
    public SetComposingTextCommand(String text, int newCursorPosition) {
        // Empty span and paragraph style lists leave the wrapped text with no styling.
        this(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()), newCursorPosition);
    }
}
