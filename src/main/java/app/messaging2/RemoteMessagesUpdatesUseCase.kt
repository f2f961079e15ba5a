/*
 * Supplies a stream of incoming remote notification messages.
 */
package app.messaging2

import app.remotemessage.NotificationMessage
import kotlinx.coroutines.flow.Flow

interface RemoteMessagesUpdatesUseCase {
    val updates: Flow<NotificationMessage>
}
