/*
 * Koin qualifier annotation, kept at runtime, that tells apart bindings of one type.
 */
package com.quanorix.core.licensing.api.qualifier

import org.koin.core.annotation.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IsFreemiumAllowed
