package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the debug build flag.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuildConfigDebug
