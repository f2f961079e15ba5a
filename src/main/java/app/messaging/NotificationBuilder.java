/*
 * Turns a NotificationData into an Android Notification on the "DEFAULT" channel, which is the
 * same channel id PushNotifier creates before posting. build sets the fixed parts first: small
 * icon, tap intent, public visibility, priority and tint from the severity, and auto-cancel. It
 * then hands the builder to applyContent, which picks either a plain big-text layout or a
 * one-message conversation layout. The conversation path uses applySourceIcon and iconFor to give
 * the sender an icon chosen by source type. The class keeps no state and is reached through
 * INSTANCE.
 */
package app.messaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.navigation.DrawableIds;

import com.quanorix.myeset.main.presentation.MainActivity;

public final class NotificationBuilder {
    public static final NotificationBuilder INSTANCE = new NotificationBuilder();

    private NotificationBuilder() {
    }

    private PendingIntent createLaunchIntent(Context context) {
        // Request code 0 and an identical explicit intent mean every notification gets the same
        // PendingIntent, which only opens MainActivity; FLAG_IMMUTABLE stops whoever fires it from
        // altering the intent.
        return PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
    }

    // Uses a messaging style with the source as sender when a source and sub header are given.
    private void applyContent(NotificationCompat.Builder builder, NotificationData data, Context context) {
        // The plain path also covers a known source with an empty sub header, e.g. a PC message
        // without sub header shows as title plus big text.
        if (data.getSourceType() == SourceType.UNDEFINED || data.getSubHeader().length() <= 0) {
            builder.setContentTitle(data.getHeader());
            builder.setContentText(data.getContent());
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(data.getContent()));
            return;
        }
        Person.Builder personBuilder = new Person.Builder().setName(data.getSubHeader());
        SourceType sourceType = data.getSourceType();
        Person person = applySourceIcon(personBuilder, sourceType, context).setImportant(true).build();
        // Conversation notifications with the same source type share a group key, e.g. all PC
        // messages group under "PC".
        builder.setStyle(new NotificationCompat.MessagingStyle(person).setConversationTitle(data.getHeader()).addMessage(new NotificationCompat.MessagingStyle.Message(data.getContent(), System.currentTimeMillis(), person))).setGroup(data.getSourceType().name());
    }

    private Person.Builder applySourceIcon(Person.Builder personBuilder, SourceType sourceType, Context context) {
        int iconRes = iconFor(sourceType);
        // 0 means iconFor has no mapping, as for UNDEFINED and ACCOUNT, so the person is built
        // without an icon.
        if (iconRes != 0) {
            personBuilder.setIcon(IconCompat.createWithResource(context, iconRes));
        }
        return personBuilder;
    }

    private int iconFor(SourceType type) {
        return switch (type) {
            case LICENSE -> DrawableIds.iconLicense;
            case PC -> DrawableIds.iconPc;
            case TV -> DrawableIds.iconTv;
            case MOBILE -> DrawableIds.iconMobile;
            case TABLET -> DrawableIds.iconTablet;
            default -> 0;
        };
    }

    public final Notification build(NotificationData data, Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT");
        builder.setSmallIcon(DrawableIds.notificationSmallIcon);
        builder.setContentIntent(createLaunchIntent(context));
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Severity levels 0, 1 and 2 are passed straight through as NotificationCompat priorities
        // (default, high, max).
        builder.setPriority(data.getSeverity().getLevel());
        builder.setColor(ContextCompat.getColor(context, data.getSeverity().getLabelRes()));
        builder.setColorized(true);
        builder.setAutoCancel(true);
        applyContent(builder, data, context);
        return builder.build();
    }
}
