package auth2

import androidx.lifecycle.ViewModel
import app.notifications.messaging.PushNotificationPreference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import permissions.PermissionChecker
import permissions.Permissions

/**
 * View model of the allow-notifications page: tells the page where to go after each button,
 * permission result and resume.
 */
class AllowNotificationsViewModel(
    private val config: PushNotificationPreference,
    private val permissions: PermissionChecker,
) : ViewModel() {
    private val destinationChannel = Channel<Destination>(Channel.UNLIMITED)

    val destinations: Flow<Destination> = destinationChannel.receiveAsFlow()

    fun onGrantClicked() {
        config.setPushAllowed(true)
        destinationChannel.trySend(Destination.RequestPermission)
    }

    fun onSettingsClicked() {
        destinationChannel.trySend(Destination.OpenSettings)
    }

    fun onPermissionGranted() {
        destinationChannel.trySend(Destination.OpenWebPortal)
    }

    /** The system no longer asks, so only the app's settings can grant the permission. */
    fun onPermissionDenied() {
        destinationChannel.trySend(Destination.OpenSettings)
    }

    /** Back from the settings with the permission granted, the page moves on. */
    fun onResumed() {
        if (permissions.isGranted(Permissions.Type.POST_NOTIFICATIONS)) {
            destinationChannel.trySend(Destination.OpenWebPortal)
        }
    }

    enum class Destination {
        OpenWebPortal,
        RequestPermission,
        OpenSettings,
    }
}
