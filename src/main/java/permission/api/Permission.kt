package permission.api

/**
 * A permission that a feature may require.
 */
interface Permission
