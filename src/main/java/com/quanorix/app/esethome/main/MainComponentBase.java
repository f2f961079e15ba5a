/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.quanorix.app.esethome.main;

public abstract class MainComponentBase {
}
