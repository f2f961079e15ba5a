package app.notifications;

import app.notify.actions.ExpandAction;
import app.notify.center.NotificationCenter;
import app.notify.processing.NotificationActionHandler;

import Ra.t_2;

import jb.f_2;

/**
 * Passes each stream of notification updates through one shared handler.
 */
public final class NotificationUpdatesTransformer implements NotificationCenter {
   private final NotificationActionHandler processor;

   public NotificationUpdatesTransformer() {
      super();
      // Built once with ExpandAction.INSTANCE and reused for every transform call.
      this.processor = new NotificationActionHandler(ExpandAction.INSTANCE);
   }

   @Override
   public f_2 transform(f_2 notificationUpdates) {
      t_2.e(notificationUpdates, "notificationUpdates");
      return NotificationActionHandler.process$default(this.processor, notificationUpdates, null, null, null, 14, null);
   }
}
