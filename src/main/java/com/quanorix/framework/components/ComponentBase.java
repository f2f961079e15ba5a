/*
 * Empty abstract class with no members or behaviour to inherit.
 */
package com.quanorix.framework.components;

public abstract class ComponentBase {
}
