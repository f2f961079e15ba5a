package navmodel

import kotlin.reflect.KClass

/**
 * Where a navigation handler stands: idle, asked to navigate from a destination, or asked to reset.
 */
sealed class NavigationState {
    object Idle : NavigationState()

    class Navigating(val currentDestination: KClass<*>, val directions: NavigationDirections) : NavigationState()

    object Reset : NavigationState()
}
