/*
 * Deprecated marker extending Dependency with no members of its own.
 */
package com.quanorix.framework.components;

import dependencies.Dependency;

@Deprecated
public interface LegacyComponent extends Dependency {

}
