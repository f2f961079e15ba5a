/*
 * Connects remote message updates to the notification distributor when the feature attaches.
 * attach wraps the updates flow in a flow of notifications built by the push message handler. It
 * then passes that flow, the feature scope and the distributor to subscribe.
 */
package app.messaging3

import app.remotemessage.NotificationMessage
import app.messaging2.RemoteMessagesUpdatesUseCase
import app.notification2.NotificationCenterComposite
import app.notification2.subscribe
import app.notify.actions.AppNotification
import feature.flow.FeatureComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationSubscriber(
    private val remoteMessagesUpdatesUseCase: RemoteMessagesUpdatesUseCase,
    private val notificationFactory: PushMessageHandler,
    private val notificationDistributor: NotificationCenterComposite
) : FeatureComponent {
    override fun attach(featureScope: CoroutineScope) {
        val updates = remoteMessagesUpdatesUseCase.updates
        // Turns each remote message into a notification and hands it to the distributor
        subscribe(
            object : Flow<AppNotification> {
                // Each collection of this wrapper starts a fresh collection of updates. Messages
                // are converted one at a time in arrival order, and the next message is not taken
                // until the downstream emit returns.
                override suspend fun collect(collector: FlowCollector<AppNotification>) {
                    updates.collect(object : FlowCollector<NotificationMessage> {
                        override suspend fun emit(value: NotificationMessage) {
                            collector.emit(notificationFactory.createNotification(value))
                        }
                    })
                }
            },
            featureScope,
            notificationDistributor
        )
    }

    override fun deactivate() {
        super.deactivate()
    }
}
