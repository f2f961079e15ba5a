package permission.api

/**
 * The current state of a permission, as the feature builder's caller hands it in.
 */
interface GetPermissionState
