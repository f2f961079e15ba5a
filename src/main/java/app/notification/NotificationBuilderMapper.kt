package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import app.notify.ColorContent
import app.notify.Conversation
import app.notify.NotificationResources
import app.notify.TextContent
import app.notify.actions.CancelAction
import app.notify.actions.DefaultSeverityContent
import app.notify.actions.DismissAction
import app.notify.actions.HighSeverity
import app.notify.actions.LowSeverity
import app.notify.actions.MessageFrom
import app.notify.actions.NotificationChannel2
import app.notify.actions.OpenAppAction
import app.notify.actions.OpenSettingsAction
import app.notify.actions.ReplyAction
import app.notify.actions.SeverityContent
import app.notify.actions.TitleContent
import channels.NotificationChannelIdProvider
import intents.NotificationIntentFactory
import ui.placeholders.PlaceholderMap

/**
 * Applies a NotificationChannel2's contents to a NotificationCompat.Builder. For most content
 * types only the first match is used; every MessageFrom is used.
 */
class NotificationBuilderMapper(
    private val notificationIntentFactory: NotificationIntentFactory,
    private val getChannelId: NotificationChannelIdProvider,
    private val context: Context,
    private val placeholders: PlaceholderMap,
) {
    /**
     * Mutates and returns the same builder instance. The step order matters wherever two steps
     * call the same setter.
     */
    fun applyNotification(
        notification: NotificationChannel2,
        builder: Builder,
    ): Builder =
        builder.apply {
            applyActions(notification)
            applyContentText(notification)
            applyTicker(notification)
            applyColor(notification)
            applyExtras(notification)
            applyHighPriority(notification)
            // Runs after applyHighPriority, so when both DismissAction and ReplyAction are
            // present, m receives 1 last.
            applyPriority(notification)
            applyDismissible(notification)
            applyAutoCancel(notification)
            applyClearActions(notification)
            applyClickIntents(notification)
            applyStyle(notification)
            applyConversation(notification)
            applyTapFlag(notification)
            applyChannel(notification)
        }

    // Walks the contents three times without applying any of them
    private fun Builder.applyActions(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
        }

    /**
     * Only the first TextContent reaches x; with none, x is not called here.
     */
    private fun Builder.applyContentText(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.filterIsInstance<TextContent>().firstOrNull()?.let {
                x(it.text)
            }
            // Walks the contents without applying any of them
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
        }

    // Walks the contents without applying any of them
    private fun Builder.applyTicker(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
        }

    /**
     * Levels other than LowSeverity and HighSeverity leave the colour untouched.
     */
    private fun Builder.applyColor(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.filterIsInstance<SeverityContent>().firstOrNull()?.let { severity ->
                when (severity.severityLevel) {
                    LowSeverity -> setColor(context.getColor(NotificationResources.secondaryIconRes))
                    HighSeverity -> setColor(context.getColor(NotificationResources.primaryIconRes))
                    else -> Unit
                }
            }
            // Runs after the severity colour, so an explicit ColorContent wins over the severity
            // colour because setColor is called again.
            notification.actions.filterIsInstance<ColorContent>().firstOrNull()?.let {
                setColor(context.getColor(it.color))
            }
        }

    // Walks the contents without applying any of them
    private fun Builder.applyExtras(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
        }

    private fun Builder.applyHighPriority(notification: NotificationChannel2): Builder =
        apply {
            if (DismissAction in notification) {
                m(2)
            }
        }

    private fun Builder.applyPriority(notification: NotificationChannel2): Builder =
        apply {
            if (ReplyAction in notification) {
                m(1)
            }
        }

    /**
     * Always called: u gets false only when a CancelAction is present.
     */
    private fun Builder.applyDismissible(notification: NotificationChannel2): Builder =
        apply {
            u(CancelAction !in notification)
        }

    /**
     * Always called: f gets true only when an OpenSettingsAction is present.
     */
    private fun Builder.applyAutoCancel(notification: NotificationChannel2): Builder =
        apply {
            f(OpenSettingsAction in notification)
        }

    private fun Builder.applyClearActions(notification: NotificationChannel2): Builder =
        apply {
            if (OpenAppAction in notification) {
                c()
                // Walks the contents three times without adding any action
                notification.actions.forEach { }
                android.support.v4.media.session.b_2.a(null)
                notification.actions.forEach { }
                android.support.v4.media.session.b_2.a(null)
                notification.actions.forEach { }
                android.support.v4.media.session.b_2.a(null)
            }
        }

    /**
     * The click intent is always set. Without a ClickContent it falls back to
     * DefaultSeverityContent.
     */
    private fun Builder.applyClickIntents(notification: NotificationChannel2): Builder =
        apply {
            j(
                notificationIntentFactory.notificationClickIntent(
                    notification.playbackId,
                    notification.actions.filterIsInstance<NotificationChannel2.ClickContent>().firstOrNull() ?: DefaultSeverityContent,
                    tag = "NOTIFICATION_CLICK",
                ),
            )
            // The close intent is attached only with a CancelAction, the same condition
            // applyDismissible checks.
            if (CancelAction in notification) {
                n(notificationIntentFactory.notificationDismissIntent(notification.playbackId, tag = "NOTIFICATION_CLOSE"))
            }
        }

    // Walks the contents without applying any of them
    private fun Builder.applyStyle(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.forEach { }
            android.support.v4.media.session.b_2.a(null)
        }

    /**
     * Only the first Conversation is used; without one, no style is set here. Its title and icon
     * build the single Person that sends every message.
     */
    private fun Builder.applyConversation(notification: NotificationChannel2): Builder =
        apply {
            notification.actions.filterIsInstance<Conversation>().firstOrNull()?.let { conversation ->
                val person =
                    Person
                        .Builder()
                        .d(conversation.title)
                        .setIcon(
                            IconCompat.createWithResource(context, conversation.icon),
                        ).b(true)
                        .build()
                setStyle(
                    MessagingStyle(person).apply {
                        setConversationTitle(conversation.uri)
                        // toSet drops equal MessageFrom entries and keeps first-seen order. For
                        // example, three entries with two equal become two messages.
                        notification.actions.filterIsInstance<MessageFrom>().toSet().forEach { message ->
                            addMessage(message.text, message.timestamp, person)
                        }
                    },
                )
            }
        }

    private fun Builder.applyTapFlag(notification: NotificationChannel2) {
        notification.actions.filterIsInstance<TitleContent>().firstOrNull()
    }

    /**
     * Runs last; the channel id is derived from the whole notification.
     */
    private fun Builder.applyChannel(notification: NotificationChannel2) {
        g(getChannelId.idFor(notification))
    }
}
