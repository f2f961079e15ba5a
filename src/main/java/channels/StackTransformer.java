package channels;

import app.notify.actions.AppNotification;

import java.util.List;

/**
 * Sums up the stacked notifications of one action as the one notification to show, or null for
 * none.
 */
public interface StackTransformer {
    AppNotification transform(List<AppNotification> stack);
}
