/*
 * Runtime-retained javax.inject qualifier that marks the IsRunningUnderTest binding among other
 * bindings of the same type.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsRunningUnderTest
