package license

/**
 * The licence activation status, as the feature builder's caller hands it in.
 */
interface GetActivationStatusUpdates
