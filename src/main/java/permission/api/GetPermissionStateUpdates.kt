package permission.api

import kotlinx.coroutines.flow.Flow
import permission.entity.PermissionState

/**
 * The state of a permission each time it changes.
 */
fun interface GetPermissionStateUpdates {
    operator fun invoke(permission: Permission): Flow<PermissionState>
}
