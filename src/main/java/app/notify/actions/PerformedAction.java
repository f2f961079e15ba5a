/*
 * Immutable value pairing a notification id with the thread action applied to it. Equality,
 * hashing and toString all use both fields, so two records match only when the ids are equal
 * strings and the actions are equal.
 */
package app.notify.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerformedAction {

    private final AppNotification.ThreadAction action;
    private final String notificationId;

    /**
     * The marker argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public PerformedAction(String notificationId, AppNotification.ThreadAction action, DefaultConstructorMarker marker) {
        this(notificationId, action);
    }

    private PerformedAction(String notificationId, AppNotification.ThreadAction action) {
        this.notificationId = notificationId;
        this.action = action;
    }

    public final AppNotification.ThreadAction getAction() {
        return this.action;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerformedAction)) {
            return false;
        }
        PerformedAction performedAction = (PerformedAction) obj;
                // The id is compared with String.equals, so it is dereferenced here.
                if (!this.notificationId.equals(performedAction.notificationId)) {
            return false;
        }
        // The actions are compared null-safely, and for singleton actions that means identity.
        if (!Intrinsics.areEqual(this.action, performedAction.action)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier mix: an id hash of 5 and an action hash of 7 give 5*31+7 = 162.
        return (this.notificationId.hashCode() * 31) + this.action.hashCode();
    }

    public String toString() {
        return "PerformedAction(notificationId=" + this.notificationId + ", action=" + this.action + ')';
    }
}
