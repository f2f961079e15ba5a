package app.inappupdate;

import Ra.t_2;

/**
 * Pairs the update configuration with the updater that applies it. Both are required at
 * construction.
 */
public final class InAppUpdateParams {
    private final InAppUpdater inAppUpdater;
    private final UpdateConfig updateType;

    public InAppUpdateParams(UpdateConfig getInAppUpdateType, InAppUpdater inAppUpdater) {
        t_2.e(getInAppUpdateType, "getInAppUpdateType");
        t_2.e(inAppUpdater, "inAppUpdater");
        this.updateType = getInAppUpdateType;
        this.inAppUpdater = inAppUpdater;
    }

}
