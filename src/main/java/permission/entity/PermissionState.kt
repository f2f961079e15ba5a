package permission.entity

/**
 * The state of a permission.
 */
sealed interface PermissionState {
    data object Granted : PermissionState
}
