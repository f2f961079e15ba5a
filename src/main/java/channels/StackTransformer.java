package channels;

import app.notify.actions.NotificationChannel2;

import java.util.List;

/**
 * Sums up the stacked notifications of one action as the one notification to show, or null for
 * none.
 */
public interface StackTransformer {
    NotificationChannel2 transform(List<NotificationChannel2> stack);
}
