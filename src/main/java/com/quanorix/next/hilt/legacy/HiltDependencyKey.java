/*
 * Dagger map key annotation: a binding method or field marked with it is keyed in the map by an
 * EventHandler subclass.
 */
package com.quanorix.next.hilt.legacy;

import events.EventHandler;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HiltDependencyKey {
    Class<? extends EventHandler> value();
}
