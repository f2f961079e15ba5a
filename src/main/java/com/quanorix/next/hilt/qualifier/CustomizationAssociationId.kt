package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier для AssociationId кастомизации.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomizationAssociationId
