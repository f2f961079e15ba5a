package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the current target api level of the application.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetApiLevel
