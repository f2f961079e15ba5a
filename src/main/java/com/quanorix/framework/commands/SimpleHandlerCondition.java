/*
 * Runtime-retained method annotation describing a handler condition: a key, a type that defaults
 * to DefaultType, and an array of accepted values, all empty by default.
 */
package com.quanorix.framework.commands;

import events.DefaultType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Definice podminky pro zpracovani prikazu v danem handleru.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SimpleHandlerCondition {

    String key() default "";

    Class<?> type() default DefaultType.class;

    String[] anyOf() default {};
}
