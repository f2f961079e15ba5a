package viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A holder of extra information that is used by a {@link androidx.lifecycle.ViewModelProvider.Factory} to create
 * {@link androidx.lifecycle.ViewModel} instances.
 */
public abstract class CreationExtras {
    public static final Companion Companion = new Companion(null);

    /**
     * Key for an extra information.
     */
    public interface Key {
    }

    /**
     * Returns an element associated with a given {@code key} or {@code null} if there is no such
     * element.
     *
     * @param key the key of the element to return
     * @return an element associated with key or null.
     */
    public abstract Object get(Key key);

    /**
     * Insertion-ordered, so toString lists extras in the order they were added.
     */
    private final Map extras = new LinkedHashMap();

    /**
     * Returns the live map, not a copy; subclasses write through it.
     */
    public final Map getExtras() {
        return this.extras;
    }

    /**
     * Equality and hash use only the map, so two different subclasses with equal maps compare
     * equal.
     */
    public boolean equals(Object other) {
        return other instanceof CreationExtras && Intrinsics.areEqual(this.extras, ((CreationExtras)other).extras);
    }

    public int hashCode() {
        return this.extras.hashCode();
    }

    public String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }

    /**
     * Shared instance whose get always returns null whatever the key, without consulting its map.
     */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        public Object get(Key key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
