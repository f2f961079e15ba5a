package app.notify.actions;

import app.notification.routing.NotificationRoute;
import app.notification.routing.SystemNotificationId;

import navigation.Destination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A notification of the notification centre: its id, its parts (contents and actions, in the order
 * they were added) and the centres it targets.
 */
public final class AppNotification {
    private final String id;
    private final List<Part> parts;
    private final Set<Target> targets;

    /**
     * A content or an action of a notification.
     */
    public interface Part {
    }

    /**
     * An action marker. A notification is routed by its first action: the default result is one
     * system id per action class, so notifications with the same action share a slot.
     */
    public interface Action extends Part {
        default SystemNotificationId resolve() {
            return new SystemNotificationId(getClass().getName());
        }
    }

    public interface RoutableAction extends Action {
        default NotificationRoute getRoute() {
            return resolve();
        }
    }

    public interface ThreadAction extends Action {
    }

    public interface PinStateAction extends Action {
    }

    /**
     * A notification is shown while it carries a visibility action; without one it is cancelled.
     */
    public interface VisibilityAction extends Action {
    }

    /**
     * A centre that a notification goes to.
     */
    public interface Target {
    }

    public interface ExpansionAction extends Action, Target {
    }

    public interface Content extends Part {
    }

    public interface Text extends Content {
    }

    public interface Participant extends Content {
    }

    /**
     * Where a tap on the notification leads.
     */
    public interface ClickContent extends Content, Destination.NavigationTarget {
    }

    public interface Severity {
    }

    private AppNotification(String id, List<Part> parts, Set<Target> targets) {
        this.id = id;
        this.parts = parts;
        this.targets = targets;
    }

    public String getId() {
        return id;
    }

    /**
     * All parts, contents and actions alike.
     */
    public List<Part> getParts() {
        return parts;
    }

    public Set<Target> getTargets() {
        return targets;
    }

    public boolean contains(Action action) {
        return parts.contains(action);
    }

    public static final class Builder {
        private final String id;
        private final List<Part> parts = new ArrayList<>();
        private Set<Target> targets = Collections.emptySet();
        private TagContent tag;

        public Builder(String id) {
            this.id = id;
        }

        public Builder addContent(Content content) {
            parts.add(content);
            return this;
        }

        public Builder addAction(Action action) {
            parts.add(action);
            return this;
        }

        public Builder setTag(TagContent tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTargets(Set<? extends Target> targets) {
            this.targets = new LinkedHashSet<>(targets);
            return this;
        }

        public AppNotification build() {
            return new AppNotification(id, Collections.unmodifiableList(new ArrayList<>(parts)), targets);
        }
    }
}
