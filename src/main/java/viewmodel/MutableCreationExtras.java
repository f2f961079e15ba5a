package viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Modifiable implementation of {@link CreationExtras}.
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * Initializes a modifiable {@link CreationExtras}.
     *
     * @param initialExtras The {@link CreationExtras} to copy initial values from
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        // Only the map entries are copied; later changes to either map do not affect the other.
        this(initialExtras.getExtras());
    }

    // Default-argument constructor: bit 0 of mask selects the empty extras
    public MutableCreationExtras(CreationExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CreationExtras.Empty.INSTANCE : initialExtras);
    }

    public Object get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getExtras().get(key);
    }

    /**
     * A null value is stored as is, so get then returns null just as for a missing key.
     */
    public final void set(Key key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.getExtras().put(key, value);
    }

    public MutableCreationExtras(Map initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries into this instance's own map.
        this.getExtras().putAll(initialExtras);
    }

    /**
     * Starts from the entries of CreationExtras.Empty.INSTANCE.
     */
    public MutableCreationExtras() {
        this((CreationExtras)null, 1, (DefaultConstructorMarker)null);
    }
}
