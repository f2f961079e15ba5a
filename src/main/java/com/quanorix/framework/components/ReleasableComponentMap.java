/*
 * Calls releaseAll on each stored component and logs any failure with its type and error. Unlike
 * the destroyable map, it keeps every entry afterwards.
 */
package com.quanorix.framework.components;

import app.logging.Logger;

import java.util.Map;

class ReleasableComponentMap extends ComponentMap {

    @Override
    public void releaseAll() {
        for (Map.Entry<Class<?>, Object> entry : getMap().entrySet()) {
            try {
                ((Releasable) entry.getValue()).releaseAll();
            } catch (Throwable throwable) {
                Logger.log(getClass(), "61c4e80643f1b990334b61e2af7ebe67d24cf05d5a70651ea822ee40a80a57d9", entry.getKey(), throwable);
            }
        }
    }

    // ---------------

}
