package com.quanorix.next.feature.settings

import javax.inject.Qualifier

/**
 * Hilt qualifier for the policy settings import/export.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PolicySettingsImportExport
