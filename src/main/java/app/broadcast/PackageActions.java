/*
 * Holds the fixed set of package-related intent actions that PackageReceiverBase allows, and
 * checks whether a requested action set lies entirely within it.
 */
package app.broadcast;

import kotlin.collections.SetsKt;

import android.content.Intent;

import java.util.Collection;
import java.util.Set;

import app.intent.IntentAction;

public abstract class PackageActions {
    /**
     * Raw Set of boxed IntentAction values; lookups also use boxed values, so IntentAction
     * equality decides what matches.
     */
    private static final Set SUPPORTED_ACTIONS =
            SetsKt.setOf(new IntentAction[]{
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_ADDED)),
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_REMOVED)),
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_FULLY_REMOVED)),
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_CHANGED)),
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_REPLACED)),
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_RESTARTED)),
                    IntentAction.box(IntentAction.create(Intent.ACTION_PACKAGE_DATA_CLEARED))
            });

    public static final boolean areActionsSupported(Set set) {
        return allActionsSupported(set);
    }

    /**
     * An empty set passes. Otherwise each action is unboxed to its string, reboxed and looked up,
     * and the first unsupported one returns false. For example, a set holding ACTION_PACKAGE_ADDED
     * and ACTION_SCREEN_ON fails, because ACTION_SCREEN_ON is not listed.
     */
    private static final boolean allActionsSupported(Set set) {
        Iterable actions = set;
        if (actions instanceof Collection && ((Collection) actions).isEmpty()) {
            return true;
        }
        for (IntentAction action : (Iterable<IntentAction>) actions) {
            String actionName = action.unbox();
            if (!SUPPORTED_ACTIONS.contains(IntentAction.box(actionName))) {
                return false;
            }
        }
        return true;
    }
}
