package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier для подписи приложения.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppSignature
