/*
 * Javax injection qualifier, kept at runtime, that tells apart bindings of one type.
 */
package com.quanorix.core.network.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MdmSender
