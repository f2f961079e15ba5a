package entity

/**
 * One entry of the legacy settings.
 */
class LegacyEntry
