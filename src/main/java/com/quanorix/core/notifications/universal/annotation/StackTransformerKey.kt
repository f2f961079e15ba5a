package com.quanorix.core.notifications.universal.annotation

import dagger.MapKey
import kotlin.reflect.KClass
import app.notify.actions.AppNotification

/**
 * Dagger map key, so contributions land in a map keyed by the class of the action they stack.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FIELD,
)
annotation class StackTransformerKey(val value: KClass<out AppNotification.Action>)
