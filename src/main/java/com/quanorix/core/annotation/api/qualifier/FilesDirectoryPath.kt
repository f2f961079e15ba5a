/*
 * Koin qualifier, unlike the javax.inject ones beside it, that tags the FilesDirectoryPath binding
 * for Koin.
 */
package com.quanorix.core.annotation.api.qualifier

import org.koin.core.annotation.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FilesDirectoryPath
