/*
 * Immutable holder that pairs an UpdateConfig with an InAppUpdater; both must be non-null at
 * construction and neither is exposed or changed afterwards.
 */
package app.inappupdate;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateParams {
    private final InAppUpdater inAppUpdater;
    private final UpdateConfig updateConfig;

    public InAppUpdateParams(UpdateConfig updateConfig, InAppUpdater inAppUpdater) {
        Intrinsics.checkNotNullParameter(updateConfig, "updateConfig");
        Intrinsics.checkNotNullParameter(inAppUpdater, "inAppUpdater");
        this.updateConfig = updateConfig;
        this.inAppUpdater = inAppUpdater;
    }

}
