package app.notification.routing

import app.notify.center.NotificationCenter
import app.notify.processing.NotificationActionHandler
import notifier.SystemNotificationSender
import app.notify.actions.CollapseAction
import app.notify.actions.IsLegacyNotification
import app.notify.actions.AppNotification
import app.notify.actions.PerformedAction
import featureflag.FeatureFlagAdapter
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf

internal class SystemNotificationManager(
    private val stackRegister: NotificationStack,
    private val systemIdFactory: NotificationRouter,
    private val externalActionSource: Optional<Flow<PerformedAction>>,
    private val systemNotificationsFeatureFlag: FeatureFlagAdapter,
    private val systemNotification: SystemNotificationSender,
) : NotificationCenter {

    /**
     * The handler is built on first use through lazy, which is synchronized by default.
     */
    private val actionHandlerHolder: Lazy<NotificationActionHandler> = lazy { createActionHandler() }

    override fun observeNotificationUpdates(
        notificationUpdates: Flow<AppNotification>,
    ): Flow<AppNotification> {
        // Without an external action source, an empty flow is passed, so only notificationUpdates
        // drive the handler. The argument order matters: posting comes first, then cancelling.
        return actionHandler.observe(
            systemNotificationsFeatureFlag.filterLegacyNotifications(
                notificationUpdates = notificationUpdates,
            ),
            externalActionSource.getOrNull() ?: flowOf(),
            { postNotification(it) },
            { cancelNotification(it) },
        )
    }

    // Legacy notifications only pass while the flag is enabled
    private fun FeatureFlagAdapter.filterLegacyNotifications(notificationUpdates: Flow<AppNotification>) =
        notificationUpdates
            .filter {
                // The flag is read again for each emission, and non-legacy notifications always
                // pass.
                isEnabled() || IsLegacyNotification.INSTANCE !in it
            }

    /**
     * Posts the notification, or what its stack sums up to, under the routed system id.
     */
    private fun postNotification(notification: AppNotification) {
        stackRegister.replace(notification)?.let {
            systemNotification.showNotification(it, systemIdFactory.handle(it))
        }
    }

    /**
     * If dismiss returns a notification, what is left of the stack is posted in its place;
     * otherwise the notification is cancelled.
     */
    private fun cancelNotification(notification: AppNotification) {
        stackRegister.dismiss(notification)?.let {
            systemNotification.showNotification(it, systemIdFactory.handle(it))
            // Without this return, the summary would be cancelled right after it was posted.
            return
        }
        systemNotification.cancelNotification(notification, systemIdFactory.handle(notification))
    }

    private val actionHandler: NotificationActionHandler get() = actionHandlerHolder.value

    private fun createActionHandler(): NotificationActionHandler {
        return NotificationActionHandler(
            collapseAction = CollapseAction.INSTANCE,
        )
    }
}
