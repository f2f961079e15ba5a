package navmodel

/**
 * A typed route that a destination is entered with.
 */
interface NavigationEntry
