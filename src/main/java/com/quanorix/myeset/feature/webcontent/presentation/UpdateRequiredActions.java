/*
 * Builds navigation directions for this page. defaultAction carries only the default action id.
 * actionUpdateRequired stores a ChromiumVersionCheckHelper.Result under the key
 * chromium_check_result and turns it into a Bundle only when getArguments is read. That one key
 * string is used for storing, bundling, comparing and reading the value, so all of these uses have
 * to change together.
 */
package com.quanorix.myeset.feature.webcontent.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanorix.myeset.feature.chromeversioncheck.domain.ChromiumVersionCheckHelper;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

public abstract class UpdateRequiredActions {
    /**
     * Returns directions with no arguments, so the destination reached by actionDefault gets an
     * empty Bundle.
     */
    public static NavDirections defaultAction() {
        return new ActionOnlyNavDirections(ViewIds.actionDefault);
    }

    public static ActionUpdateRequired actionUpdateRequired(ChromiumVersionCheckHelper.Result result) {
        return new ActionUpdateRequired(result);
    }

    public static class ActionUpdateRequired implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return ViewIds.actionUpdateRequired;
        }

        /**
         * The map is created before the null check, and a null result is rejected with
         * IllegalArgumentException. So every instance built through actionUpdateRequired holds the
         * key with a non-null value.
         */
        private ActionUpdateRequired(ChromiumVersionCheckHelper.Result result) {
            this.arguments = new HashMap();
            if (result == null) {
                throw new IllegalArgumentException("Argument \"chromium_check_result\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chromium_check_result", result);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("chromium_check_result")) {
                ChromiumVersionCheckHelper.Result result = (ChromiumVersionCheckHelper.Result) this.arguments.get("chromium_check_result");
                // The branch is chosen from the declared Result class, not the runtime object. A
                // Parcelable class goes to putParcelable, and otherwise a Serializable class goes
                // to putSerializable. Any other class throws UnsupportedOperationException here,
                // when the arguments are read, and not in the constructor.
                if (!Parcelable.class.isAssignableFrom(ChromiumVersionCheckHelper.Result.class) && result != null) {
                    if (Serializable.class.isAssignableFrom(ChromiumVersionCheckHelper.Result.class)) {
                        bundle.putSerializable("chromium_check_result", (Serializable) Serializable.class.cast(result));
                    } else {
                        throw new UnsupportedOperationException(ChromiumVersionCheckHelper.Result.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("chromium_check_result", (Parcelable) Parcelable.class.cast(result));
                }
            }
            return bundle;
        }

        public ChromiumVersionCheckHelper.Result getChromiumCheckResult() {
            return (ChromiumVersionCheckHelper.Result) this.arguments.get("chromium_check_result");
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj != null && getClass() == obj.getClass()) {
                    ActionUpdateRequired actionUpdateRequired = (ActionUpdateRequired) obj;
                    // Equality checks in order: same class, the same presence of the key, equal
                    // results (two nulls count as equal), and finally the same action id.
                    if (this.arguments.containsKey("chromium_check_result") != actionUpdateRequired.arguments.containsKey("chromium_check_result")) {
                        return false;
                    }
                    if (getChromiumCheckResult() == null ? actionUpdateRequired.getChromiumCheckResult() == null : getChromiumCheckResult().equals(actionUpdateRequired.getChromiumCheckResult())) {
                        return getActionId() == actionUpdateRequired.getActionId();
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: with a null result and action id n this gives (0 + 31) * 31 + n =
            // 961 + n. A result whose hash is h gives (h + 31) * 31 + n. Objects that are equal by
            // the equals above therefore get equal hashes.
            return (((getChromiumCheckResult() != null ? getChromiumCheckResult().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionUpdateRequired(actionId=" + getActionId() + "){chromiumCheckResult=" + getChromiumCheckResult() + "}";
        }
    }
}
