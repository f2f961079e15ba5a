package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import app.notify.ColorContent
import app.notify.Conversation
import app.notify.NotificationResources
import app.notify.IconContent
import app.notify.actions.CancelAction
import app.notify.actions.DefaultSeverityContent
import app.notify.actions.DismissAction
import app.notify.actions.HighSeverity
import app.notify.actions.LowSeverity
import app.notify.actions.MessageFrom
import app.notify.actions.AppNotification
import app.notify.actions.OpenAppAction
import app.notify.actions.OpenSettingsAction
import app.notify.actions.ReplyAction
import app.notify.actions.SeverityContent
import app.notify.actions.StringText
import app.notify.actions.TitleText
import channels.NotificationChannelIdProvider
import intents.NotificationIntentFactory
import ui.placeholders.PlaceholderMap

/**
 * Applies an AppNotification's contents to a NotificationCompat.Builder. For most content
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
        notification: AppNotification,
        builder: Builder,
    ): Builder =
        builder.apply {
            applyActions(notification)
            applyContentText(notification)
            applyTicker(notification)
            applyColor(notification)
            applyExtras(notification)
            applyVibrate(notification)
            // Runs after applyVibrate, so when both DismissAction and ReplyAction are
            // present, setDefaults receives DEFAULT_SOUND last.
            applySound(notification)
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
    private fun Builder.applyActions(notification: AppNotification): Builder =
        apply {
            notification.parts.forEach { }
            notification.parts.forEach { }
            notification.parts.forEach { }
        }

    /**
     * Only the first IconContent gives the small icon, and the first StringText the title and text.
     */
    private fun Builder.applyContentText(notification: AppNotification): Builder =
        apply {
            notification.parts.filterIsInstance<IconContent>().firstOrNull()?.let {
                setSmallIcon(it.icon)
            }
            notification.parts.filterIsInstance<StringText>().firstOrNull()?.let {
                setContentTitle(it.header)
                setContentText(it.detail)
            }
        }

    // Walks the contents without applying any of them
    private fun Builder.applyTicker(notification: AppNotification): Builder =
        apply {
            notification.parts.forEach { }
        }

    /**
     * Levels other than LowSeverity and HighSeverity leave the colour untouched.
     */
    private fun Builder.applyColor(notification: AppNotification): Builder =
        apply {
            notification.parts.filterIsInstance<SeverityContent>().firstOrNull()?.let { severity ->
                when (severity.severityLevel) {
                    LowSeverity.INSTANCE -> setColor(context.getColor(NotificationResources.secondaryColorRes))
                    HighSeverity.INSTANCE -> setColor(context.getColor(NotificationResources.primaryColorRes))
                    else -> Unit
                }
            }
            // Runs after the severity colour, so an explicit ColorContent wins over the severity
            // colour because setColor is called again.
            notification.parts.filterIsInstance<ColorContent>().firstOrNull()?.let {
                setColor(context.getColor(it.color))
            }
        }

    // Walks the contents without applying any of them
    private fun Builder.applyExtras(notification: AppNotification): Builder =
        apply {
            notification.parts.forEach { }
        }

    private fun Builder.applyVibrate(notification: AppNotification): Builder =
        apply {
            if (DismissAction.INSTANCE in notification) {
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            }
        }

    private fun Builder.applySound(notification: AppNotification): Builder =
        apply {
            if (ReplyAction.INSTANCE in notification) {
                setDefaults(NotificationCompat.DEFAULT_SOUND)
            }
        }

    /**
     * Always called: the notification is ongoing unless a CancelAction is present.
     */
    private fun Builder.applyDismissible(notification: AppNotification): Builder =
        apply {
            setOngoing(CancelAction.INSTANCE !in notification)
        }

    /**
     * Always called: auto-cancel is on only when an OpenSettingsAction is present.
     */
    private fun Builder.applyAutoCancel(notification: AppNotification): Builder =
        apply {
            setAutoCancel(OpenSettingsAction.INSTANCE in notification)
        }

    private fun Builder.applyClearActions(notification: AppNotification): Builder =
        apply {
            if (OpenAppAction.INSTANCE in notification) {
                clearActions()
                // Walks the contents three times without adding any action
                notification.parts.forEach { }
                notification.parts.forEach { }
                notification.parts.forEach { }
            }
        }

    /**
     * The click intent is always set. Without a ClickContent it falls back to
     * DefaultSeverityContent.
     */
    private fun Builder.applyClickIntents(notification: AppNotification): Builder =
        apply {
            setContentIntent(
                notificationIntentFactory.notificationClickIntent(
                    notification.id,
                    notification.parts.filterIsInstance<AppNotification.ClickContent>().firstOrNull() ?: DefaultSeverityContent.INSTANCE,
                    tag = "NOTIFICATION_CLICK",
                ),
            )
            // The close intent is attached only with a CancelAction, the same condition
            // applyDismissible checks.
            if (CancelAction.INSTANCE in notification) {
                setDeleteIntent(notificationIntentFactory.notificationDismissIntent(notification.id, tag = "NOTIFICATION_CLOSE"))
            }
        }

    // The long text of the first StringText; a conversation set later replaces this style.
    private fun Builder.applyStyle(notification: AppNotification): Builder =
        apply {
            notification.parts.filterIsInstance<StringText>().firstOrNull()?.bigText?.let {
                setStyle(BigTextStyle().bigText(it))
            }
        }

    /**
     * Only the first Conversation is used; without one, no style is set here. Its name and icon
     * build the single Person that sends every message.
     */
    private fun Builder.applyConversation(notification: AppNotification): Builder =
        apply {
            notification.parts.filterIsInstance<Conversation>().firstOrNull()?.let { conversation ->
                val person =
                    Person
                        .Builder()
                        .setName(conversation.name)
                        // A conversation without an icon (0) sends without one.
                        .setIcon(
                            conversation.icon.takeIf { it != 0 }?.let { IconCompat.createWithResource(context, it) },
                        ).setImportant(true)
                        .build()
                setStyle(
                    // also, not apply: the style's own apply member would take the block.
                    MessagingStyle(person).setConversationTitle(conversation.title).also { style ->
                        // toSet drops equal MessageFrom entries and keeps first-seen order. For
                        // example, three entries with two equal become two messages.
                        notification.parts.filterIsInstance<MessageFrom>().toSet().forEach { message ->
                            style.addMessage(message.text, message.timestamp, person)
                        }
                    },
                )
            }
        }

    private fun Builder.applyTapFlag(notification: AppNotification) {
        notification.parts.filterIsInstance<TitleText>().firstOrNull()
    }

    /**
     * Runs last; the channel id is derived from the whole notification.
     */
    private fun Builder.applyChannel(notification: AppNotification) {
        setChannelId(getChannelId.idFor(notification))
    }
}
