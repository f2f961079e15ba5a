/*
 * Deprecated interface whose destroy hook does nothing unless overridden.
 */
package com.quanorix.framework.components;

@Deprecated
public interface Destroyable {

    @Deprecated
    default void destroy() {}

}
