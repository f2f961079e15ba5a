package license

/**
 * The licence expiration, as the feature builder's caller hands it in.
 */
interface GetLicenseExpirationUpdates
