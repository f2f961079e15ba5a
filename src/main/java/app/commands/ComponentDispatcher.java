/*
 * Deprecated marker interface that combines the lifecycle and managed-component contracts.
 */
package app.commands;

import com.quanorix.framework.components.LegacyComponent;
import com.quanorix.framework.components.Destroyable;

import core.Managed;

@Deprecated
public interface ComponentDispatcher extends LegacyComponent, Destroyable, Managed {
}
