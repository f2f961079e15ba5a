package com.quanorix.framework.components;

import android.content.Context;

import dependencies.Dependency;

/**
 * Lokator slouzi k vyhledani komponent ulozenych ve sprave komponent.
 */
public abstract class ComponentLocator {

    /**
     * @param dependencyClass Typ zavislosti.
     *
     * @return Nalezena zavislost nebo null.
     */
    public static Dependency getDependency(Class dependencyClass) {
        // Static shortcut over the manager singleton; the manager is created on first use and null
        // comes back for types it cannot route.
        return ComponentManager.getInstance().getComponent(dependencyClass);
    }

    /**
     * @return Kontext aplikace
     */
    public static Context getContext() {
        return ComponentManager.getInstance().getContext();
    }
}
