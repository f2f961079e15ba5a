/*
 * Deprecated marker combining the legacy component and destroyable contracts, with no members.
 */
package app.dispatch;

import com.quanorix.framework.components.Destroyable;
import com.quanorix.framework.components.LegacyComponent;

@Deprecated
public interface DispatcherApi extends LegacyComponent, Destroyable {
}
