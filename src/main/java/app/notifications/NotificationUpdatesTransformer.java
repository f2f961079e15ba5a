/*
 * Implements NotificationCenter by passing each incoming notification flow to a
 * NotificationActionHandler built once with ExpandAction.INSTANCE, and returning the flow that
 * handler produces.
 */
package app.notifications;

import app.notify.actions.ExpandAction;
import app.notify.center.NotificationCenter;
import app.notify.processing.NotificationActionHandler;

import app.notify.actions.AppNotification;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class NotificationUpdatesTransformer implements NotificationCenter {
   private final NotificationActionHandler processor;

   public NotificationUpdatesTransformer() {
      super();
      // One handler is created per transformer and reused for every observed flow.
      this.processor = new NotificationActionHandler(ExpandAction.INSTANCE);
   }

   @Override
   public Flow<AppNotification> observeNotificationUpdates(Flow<AppNotification> notificationUpdates) {
      // Throws before the handler sees the argument if the flow is null.
      Intrinsics.checkNotNullParameter(notificationUpdates, "notificationUpdates");
      return this.processor.observe(notificationUpdates);
   }
}
