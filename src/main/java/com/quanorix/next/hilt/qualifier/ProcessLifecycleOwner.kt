package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the lifecycle owner for an entire application process.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessLifecycleOwner
