package com.quanorix.legacymodules

/**
 * If an annotated class doesn't need IHiltInjected, use this to suppress the missing IHiltInjected warning.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
internal annotation class SuppressMissingIHiltInjected
