/*
 * Supplies the PendingIntents that system notifications fire; getActivityIntent builds one that
 * opens MainActivity from the context passed at construction.
 */
package app.notifications.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quanorix.myeset.main.presentation.MainActivity;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import navigation.Destination.NavigationTarget;

import notify.NotificationActionIntents;

public final class NotificationPendingIntentFactory implements NotificationActionIntents {
    /**
     * Used both to target MainActivity in the Intent and to create the PendingIntent.
     */
    private final Context context;

    public NotificationPendingIntentFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public PendingIntent getActivityIntent(String id, NavigationTarget navigateTo, String action) {
        // Each argument is checked up front, so a null throws before any Intent is built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        Intrinsics.checkNotNullParameter(action, "action");
        Intent intent = new Intent(this.context, MainActivity.class);
        // Request code 0 with an equal Intent makes the system hand back a matching existing
        // PendingIntent instead of a new one per call; FLAG_IMMUTABLE stops the sender from
        // filling in or changing the Intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Guards against a null from getActivity, which the non-null return type cannot pass on.
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
        return pendingIntent;
    }

    @Override
    public PendingIntent getBroadcastIntent(String id, String action) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(action, "action");
        throw new NotImplementedError("An operation is not implemented: " + "You need to create Broadcast intent in order to perform non-navigating actions on system notifications.");
    }
}
