package app.notify.actions;

/**
 * ExpansionAction singleton. Equality is by reference identity.
 */
public final class ExpandAction implements NotificationChannel2.ExpansionAction {

    public static final ExpandAction INSTANCE = new ExpandAction();

    private ExpandAction() {
    }
}
