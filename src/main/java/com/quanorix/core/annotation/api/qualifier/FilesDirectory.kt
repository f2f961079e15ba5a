/*
 * Runtime-retained javax.inject qualifier that tells the FilesDirectory binding apart from other
 * bindings of the same type.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FilesDirectory
