/*
 * Value wrapper around an untyped object that unwrap casts back to android.net.NetworkRequest.
 * Equality and hashing are delegated to the wrapped object, so two wrappers compare by content.
 * The Companion's getTag and the static getTag both return a log tag built once in the static
 * initializer with WorkManager's Logger.tagWithPrefix.
 */
package app.work3;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.Logger;

public final class NetworkRequestCompat {

    /**
     * Eagerly created singleton whose getTag forwards to the static getTag.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    /**
     * Held as Object and may be null, in which case hashCode returns 0 and equals matches only
     * another null-wrapping instance.
     */
    private final Object wrapped;

    public NetworkRequestCompat(Object obj) {
        this.wrapped = obj;
    }

    // Default-argument constructor: bit 0 of the mask selects null for obj
    public NetworkRequestCompat(Object obj, int mask, DefaultConstructorMarker syntheticMarker) {
        this((mask & 1) != 0 ? null : obj);
    }

    public final NetworkRequest unwrap() {
        // A wrapped null is returned as null; any object that is not a NetworkRequest makes this
        // cast throw ClassCastException.
        return (NetworkRequest) wrapped;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequestCompat)) {
            return false;
        }
        NetworkRequestCompat networkRequestCompat = (NetworkRequestCompat) obj;
        if (!Intrinsics.areEqual(wrapped, networkRequestCompat.wrapped)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object obj = wrapped;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "NetworkRequestCompat(wrapped=" + wrapped + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return NetworkRequestCompat.getTag();
        }

        public Companion(DefaultConstructorMarker syntheticMarker) {
            this();
        }
    }

    public static final String getTag() {
        return TAG;
    }

    static {
        String tagFor = Logger.tagWithPrefix("NetworkRequestCompat");
        // Throws at class initialization if the prefixed tag is null, so TAG is never null
        // afterwards.
        Intrinsics.checkNotNullExpressionValue(tagFor, "tagWithPrefix(\"NetworkRequestCompat\")");
        TAG = tagFor;
    }
}
