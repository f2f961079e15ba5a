/*
 * Deprecated legacy component whose releaseAll hook is empty by default.
 */
package com.quanorix.framework.components;

@Deprecated
public interface Releasable extends LegacyComponent {

    @Deprecated
    default void releaseAll() {}
}
