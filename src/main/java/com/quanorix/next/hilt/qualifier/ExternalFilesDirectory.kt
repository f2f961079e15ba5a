package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for directory in the primary external storage directory the application should use for files it creates.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalFilesDirectory
