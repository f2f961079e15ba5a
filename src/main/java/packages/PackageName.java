/*
 * Wraps a package name with value equality; create hands back the raw string, and box builds the
 * wrapper.
 */
package packages;

/**
 * Name of an installed package, as emitted by the package broadcasts.
 */
public final class PackageName {
    private final String name;

    private PackageName(String name) {
        this.name = name;
    }

    /**
     * Returns its argument unchanged, with no object built.
     */
    public static String create(String name) {
        return name;
    }

    public static PackageName box(String name) {
        return new PackageName(name);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another PackageName holding an equal string; a null name throws here.
        return other instanceof PackageName && name.equals(((PackageName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
