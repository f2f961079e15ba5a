package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the external directory the application should use to cache temporary files.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalCacheDirectory
