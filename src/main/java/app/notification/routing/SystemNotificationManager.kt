package app.notification.routing

import notifications.NotificationCenter
import notifications.SystemNotificationSender
import handlers.NotificationActionHandler
import app.notify.actions.CollapseAction
import app.notify.actions.IsLegacyNotification
import app.notify.actions.NotificationChannel2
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
        notificationUpdates: Flow<NotificationChannel2>,
    ): Flow<NotificationChannel2> {
        // Without an external action source, an empty flow is passed, so only notificationUpdates
        // drive the handler. The argument order matters: cancel comes first, then show or update.
        return actionHandler.observe(
            systemNotificationsFeatureFlag.filterLegacyNotifications(
                notificationUpdates = notificationUpdates,
            ),
            externalActionSource.getOrNull() ?: flowOf(),
            { cancelNotification(it) },
            { showOrUpdateNotification(it) },
        )
    }

    // Legacy notifications only pass while the flag is enabled
    private fun FeatureFlagAdapter.filterLegacyNotifications(notificationUpdates: Flow<NotificationChannel2>) =
        notificationUpdates
            .filter {
                // The flag is read again for each emission, and non-legacy notifications always
                // pass.
                isEnabled() || !it.hasCategory(
                    category = IsLegacyNotification,
                )
            }

    /**
     * If replace returns null, the system notification is left untouched.
     */
    private fun cancelNotification(notification: NotificationChannel2) {
        stackRegister.replace(
            notification = notification,
        )?.let {
            systemNotification.update(
                notification = it,
                systemId = systemIdFactory.handle(
                    notification = it,
                ),
            )
        }
    }

    /**
     * If dismiss returns a notification, that result is sent as an update, and the incoming
     * notification is not shown fresh.
     */
    private fun showOrUpdateNotification(notification: NotificationChannel2) {
        stackRegister.dismiss(
            notification,
        )?.let {
            systemNotification.update(
                notification = it,
                systemId = systemIdFactory.handle(
                    notification = it,
                ),
            )
            // Without this return, the same notification would also be shown as new.
            return
        }
        systemNotification.show(
            notification = notification,
            systemId = systemIdFactory.handle(
                notification = notification,
            ),
        )
    }

    private val actionHandler: NotificationActionHandler get() = actionHandlerHolder.value

    private fun createActionHandler(): NotificationActionHandler {
        return NotificationActionHandler(
            collapseAction = CollapseAction,
        )
    }
}
