package app.notify.processing

import app.notify.actions.AppNotification
import app.notify.actions.PerformedAction
import app.notify.actions.ShowAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * Keeps the notifications that target [collapseAction], one per id. An update that carries
 * [ShowAction] is posted; one without it, or a performed action on a shown notification, cancels
 * it.
 */
class NotificationActionHandler(
    private val collapseAction: AppNotification.ExpansionAction,
) {
    /**
     * Emits each notification as it is posted.
     */
    @JvmOverloads
    fun observe(
        updates: Flow<AppNotification>,
        actions: Flow<PerformedAction> = emptyFlow(),
        onPost: (AppNotification) -> Unit = {},
        onCancel: (AppNotification) -> Unit = {},
    ): Flow<AppNotification> =
        flow {
            val shown = mutableMapOf<String, AppNotification>()
            merge(updates.filter { collapseAction in it.targets }, actions).collect { change ->
                when (change) {
                    is AppNotification ->
                        if (ShowAction.INSTANCE in change) {
                            shown[change.id] = change
                            onPost(change)
                            emit(change)
                        } else {
                            // An id this process never posted is cancelled too.
                            shown.remove(change.id)
                            onCancel(change)
                        }
                    is PerformedAction -> shown.remove(change.notificationId)?.let(onCancel)
                }
            }
        }
}
