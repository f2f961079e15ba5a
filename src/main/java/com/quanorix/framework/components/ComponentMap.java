/*
 * Type-to-component map backed by a ConcurrentHashMap, so puts and lookups may come from several
 * threads; each subclass defines what releaseAll does with the stored components.
 */
package com.quanorix.framework.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class ComponentMap implements Releasable {

    private Map<Class<?>, Object> map;

    ComponentMap() {
        this.map = new ConcurrentHashMap<>();
    }

    // ---------------

    protected Object get(Class type) {
        return map.get(type);
    }

    protected void put(Class type, Object component) {
        map.put(type, component);
    }

    protected Map<Class<?>, Object> getMap() {
        return map;
    }

    protected void remove(Class type) {
        map.remove(type);
    }

    // ---------------

}
