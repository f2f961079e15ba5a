/*
 * Runtime-retained javax.inject qualifier that separates the OsVersionCode binding from other
 * bindings of the same type.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OsVersionCode
