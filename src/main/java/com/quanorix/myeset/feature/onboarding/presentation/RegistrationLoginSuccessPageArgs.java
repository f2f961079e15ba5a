/*
 * Reads the navigation argument "mode" for the registration/login success page out of a Bundle and
 * exposes it as a typed value. fromBundle is the only way to build an instance, so every instance
 * holds a "mode" entry: either the value passed in, or LOGIN_SUCCESS when the key is absent.
 * equals, hashCode and toString all go through getMode, so two instances built from bundles with
 * the same mode compare equal.
 */
package com.quanorix.myeset.feature.onboarding.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationLoginSuccessPageArgs {
    /**
     * Raw map keyed by argument name; "mode" is the only key used.
     */
    private final HashMap arguments = new HashMap();

    private RegistrationLoginSuccessPageArgs() {
    }

    public static RegistrationLoginSuccessPageArgs fromBundle(Bundle bundle) {
        RegistrationLoginSuccessPageArgs __result = new RegistrationLoginSuccessPageArgs();
        // The class loader is set before any read so the bundle can rebuild the stored mode object
        // from its stored form.
        bundle.setClassLoader(RegistrationLoginSuccessPageArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            RegistrationLoginSuccessPage.Mode mode;
            // Fails with UnsupportedOperationException before any read when Mode is neither
            // Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(RegistrationLoginSuccessPage.Mode.class) && !Serializable.class.isAssignableFrom(RegistrationLoginSuccessPage.Mode.class)) {
                throw new UnsupportedOperationException(RegistrationLoginSuccessPage.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            mode = (RegistrationLoginSuccessPage.Mode) bundle.get("mode");
            // A present key holding null is rejected, while an absent key falls back to the
            // default below.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            __result.arguments.put("mode", RegistrationLoginSuccessPage.Mode.LOGIN_SUCCESS);
        }
        return __result;
    }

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
        RegistrationLoginSuccessPageArgs that = (RegistrationLoginSuccessPageArgs) object;
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 31 plus the mode's hash, or 31 when the mode is null.
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegistrationLoginSuccessPageArgs{"
                + "mode=" + getMode()
                + "}";
    }
}
