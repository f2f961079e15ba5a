/*
 * Turns messages pushed to PushMessagingController's sink into a Flow: each collection installs a
 * forwarder as the sink and clears it when collection ends.
 */
package app.notifications.messaging

import app.messaging.MessageListener
import app.messaging2.RemoteMessagesUpdatesUseCase
import app.remotemessage.NotificationMessage
import com.quanorix.myeset.feature.notifications.domain.PushMessagingController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

internal class MessageFlowProvider(
    private val messagingManager: PushMessagingController,
) : RemoteMessagesUpdatesUseCase {

    override val updates: Flow<NotificationMessage> = channelFlow {
        messagingManager.setNotificationSink(MessageForwarder(this))
        // Detach the sink once the collector goes away
        awaitClose {
            messagingManager.setNotificationSink(null)
        }
    }

    /**
     * Bridges the listener callback to the flow's channel.
     */
    private class MessageForwarder(
        private val scope: ProducerScope<NotificationMessage>,
    ) : MessageListener {

        override fun onMessage(message: NotificationMessage) {
            // onMessage cannot suspend, so each message is sent from a new coroutine in the
            // producer scope, cancelled along with it.
            scope.launch { scope.send(message) }
        }
    }
}
