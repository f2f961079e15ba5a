package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the directory intended for data storage.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DataDirectory
