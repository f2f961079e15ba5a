package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Qualifier для класса настроек.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsClass
