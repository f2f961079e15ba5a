package navmodel

/**
 * Where a navigation request leads.
 */
interface NavigationDirections
