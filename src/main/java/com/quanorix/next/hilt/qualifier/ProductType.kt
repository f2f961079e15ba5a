package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier для типа продукта.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductType
