/*
 * Deprecated marker interface that joins the framework's LegacyComponent and Destroyable into one
 * type.
 */
package app.perf;

import com.quanorix.framework.components.Destroyable;

@Deprecated
public interface LegacyComponent extends com.quanorix.framework.components.LegacyComponent, Destroyable {
}
