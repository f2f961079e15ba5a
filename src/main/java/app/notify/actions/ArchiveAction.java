/*
 * Stateless thread action singleton, which callers reach only through INSTANCE because the
 * constructor is private.
 */
package app.notify.actions;

public final class ArchiveAction implements AppNotification.ThreadAction {

    public static final ArchiveAction INSTANCE = new ArchiveAction();

    private ArchiveAction() {
    }
}
