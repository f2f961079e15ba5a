package app.inappupdate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the update configuration with the updater that applies it. Both are required at
 * construction.
 */
public final class InAppUpdateParams {
    private final InAppUpdater inAppUpdater;
    private final UpdateConfig updateType;

    public InAppUpdateParams(UpdateConfig getInAppUpdateType, InAppUpdater inAppUpdater) {
        Intrinsics.checkNotNullParameter(getInAppUpdateType, "getInAppUpdateType");
        Intrinsics.checkNotNullParameter(inAppUpdater, "inAppUpdater");
        this.updateType = getInAppUpdateType;
        this.inAppUpdater = inAppUpdater;
    }

}
