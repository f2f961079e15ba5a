package app.notification2

import app.notify.actions.AppNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Hands the notifications to every centre of [composite] for as long as [scope] lives. The centres
 * share one collection of [notifications].
 */
fun subscribe(
    notifications: Flow<AppNotification>,
    scope: CoroutineScope,
    composite: NotificationCenterComposite,
) {
    scope.launch { composite.mergeUpdates(notifications.shareIn(scope, SharingStarted.Eagerly)).collect() }
}
