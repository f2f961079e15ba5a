/*
 * Releases by destroying every stored component, logging and skipping any that throws, then
 * empties the map.
 */
package com.quanorix.framework.components;

import app.logging.Logger;

import java.util.HashMap;
import java.util.Map;

class DestroyableComponentMap extends ComponentMap {

    @Override
    public void releaseAll() {
        // Iterates a snapshot so puts or removals on the live map during destroy do not affect the
        // loop.
        Map<Class<?>, Object> copy = new HashMap<>(getMap());

        for (Map.Entry<Class<?>, Object> entry : copy.entrySet()) {
            try {
                ((Destroyable) entry.getValue()).destroy();
            } catch (Throwable throwable) {
                // Also catches the ClassCastException of a stored value that is not Destroyable,
                // logging its type key.
                Logger.log(getClass(), "258c7eb3d108c2acd9b27256380a670c5b2267f1c57a825c8756cb232ea2cd48", entry.getKey());
            }
        }

        getMap().clear();
    }

    // ---------------

}
