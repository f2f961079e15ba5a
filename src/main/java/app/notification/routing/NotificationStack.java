/*
 * Keeps a list of active notifications for each action handler and lets a StackTransformer turn
 * that list into one notification to show. replace and dismiss both find the first Action part and
 * update that handler's list by id. They then pass the live list to the transformer looked up by
 * the handler's class. Lists are created on first use and never removed, and the feature is off
 * when the Optional transformer map is empty.
 */
package app.notification.routing;

import channels.StackTransformer;

import app.notify.actions.AppNotification;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Optional;

public final class NotificationStack {
    private final Optional stackTransformers;
    /**
     * Keyed by the handler object itself, whereas transformers are looked up by the handler's
     * class.
     */
    private final HashMap stacksByHandler;

    public NotificationStack(Optional stackTransformers) {
        this.stackTransformers = stackTransformers;
        this.stacksByHandler = new HashMap();
    }

    private LinkedList stackFor(AppNotification.Action handler) {
        Map map = stacksByHandler;
        Object existing = map.get(handler);
        if (existing == null) {
            LinkedList newList = new LinkedList();
            map.put(handler, newList);
            existing = newList;
        }
        return (LinkedList) existing;
    }

    private AppNotification.Action findHandler(AppNotification notification) {
        for (AppNotification.Part part : notification.getParts()) {
            if (part instanceof AppNotification.Action) return (AppNotification.Action) part;
        }
        return null;
    }

    private AppNotification transform(AppNotification.Action handler, LinkedList stack) {
        StackTransformer transformer = (StackTransformer) ((Map) stackTransformers.get()).get(handler.getClass());
        return transformer != null ? transformer.transform(stack) : null;
    }

    public final AppNotification dismiss(AppNotification notification) {
        if (!stackTransformers.isPresent()) {
            return null;
        }
        AppNotification.Action handler = findHandler(notification);
        if (handler == null) {
            return null;
        }
        // The list is created and pruned even when no transformer matches the handler's class, in
        // which case transform then returns null.
        LinkedList stack = stackFor(handler);
        // drop every stacked notification with the same id
        stack.removeIf(given -> ((AppNotification) given).getId().equals(notification.getId()));
        return transform(handler, stack);
    }

    public final AppNotification replace(AppNotification notification) {
        AppNotification.Action handler = findHandler(notification);
        if (handler == null || !stackTransformers.isPresent()) {
            return notification;
        }
        StackTransformer transformer = (StackTransformer) ((Map) stackTransformers.get()).get(handler.getClass());
        if (transformer == null) {
            return notification;
        }
        LinkedList stack = stackFor(handler);
        stack.removeIf(given -> ((AppNotification) given).getId().equals(notification.getId()));
        // Removing before adding moves a repeated id to the end: [A(1), B(2)] replaced with A'(1)
        // becomes [B(2), A'(1)].
        stack.add(notification);
        return transformer.transform(stack);
    }
}
