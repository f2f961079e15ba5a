/*
 * Builds the navigation action that opens the registration/login success destination, carrying an
 * optional "mode" argument. A caller gets an action from actionToRegistrationLoginSuccess, may set
 * the mode with withMode, and hands it to the navigation controller, which reads getActionId and
 * getArguments. getArguments always writes a "mode" entry and uses LOGIN_SUCCESS when none was
 * set. That matches the default RegistrationLoginSuccessPageArgs.fromBundle applies on the
 * receiving side.
 */
package com.quanorix.myeset.feature.onboarding.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.navigation.ViewIds;

import java.io.Serializable;
import java.util.HashMap;

public abstract class RegistrationLoginSuccessPageDirections {
    /**
     * Returns a fresh action with no mode set; each call creates a new instance.
     */
    public static RegistrationLoginSuccessAction actionToRegistrationLoginSuccess() {
        return new RegistrationLoginSuccessAction();
    }

    public static class RegistrationLoginSuccessAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private RegistrationLoginSuccessAction() {
        }

        /**
         * Changes this action and returns it so calls can be chained; a null mode throws
         * IllegalArgumentException, and a second call overwrites the first.
         */
        public RegistrationLoginSuccessAction withMode(RegistrationLoginSuccessPage.Mode mode) {
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("mode")) {
                RegistrationLoginSuccessPage.Mode mode = (RegistrationLoginSuccessPage.Mode) arguments.get("mode");
                // The null test only sends a null value down the Parcelable path; withMode never
                // stores null, so for a stored mode the choice rests on which interface Mode
                // implements.
                if (Parcelable.class.isAssignableFrom(RegistrationLoginSuccessPage.Mode.class) || mode == null) {
                    __result.putParcelable("mode", Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(RegistrationLoginSuccessPage.Mode.class)) {
                    __result.putSerializable("mode", Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(RegistrationLoginSuccessPage.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no mode set, the default is written as Serializable, so the receiving side
                // reads LOGIN_SUCCESS.
                __result.putSerializable("mode", RegistrationLoginSuccessPage.Mode.LOGIN_SUCCESS);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ViewIds.actionRegistrationLoginSuccess;
        }

        /**
         * Returns null when withMode was never called, even though getArguments still writes the
         * default.
         */
        public RegistrationLoginSuccessPage.Mode getMode() {
            return (RegistrationLoginSuccessPage.Mode) arguments.get("mode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            RegistrationLoginSuccessAction that = (RegistrationLoginSuccessAction) object;
            // An action with the mode set and one without it are unequal, even when the set mode
            // is LOGIN_SUCCESS.
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            // With no mode set this gives 31 * 31 + actionId, that is 961 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "RegistrationLoginSuccess(actionId=" + getActionId() + "){"
                    + "mode=" + getMode()
                    + "}";
        }
    }
}
