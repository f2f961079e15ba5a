package monitor

/**
 * Whether the end-user licence agreement was accepted, as the feature builder's caller hands it in.
 */
interface EulaStateMonitor
