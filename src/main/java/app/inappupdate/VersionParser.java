/*
 * Static helpers for version strings: compareVersions walks two dotted versions part by part as
 * integers, padding the shorter one with zeros.
 */
package app.inappupdate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VersionParser implements Comparable {

    public static String requireNonBlank(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    /**
     * Returns a negative, zero or positive value like compare. Example: 1.10 against 1.9 gives
     * parts [1,10] and [1,9], so index 1 yields 10 > 9 and a positive result; 1.2 against 1.2.0
     * pads the missing part to 0 and returns 0.
     */
    public static int compareVersions(String currentVersion, String other) {
        Intrinsics.checkNotNullParameter(other, "other");
        Integer defaultPart = 0;
        int maxLength = Math.max(parseVersionParts(currentVersion).size(), parseVersionParts(other).size());
        for (int i = 0; i < maxLength; i++) {
            // A part missing from the shorter version counts as 0
            List parts1 = parseVersionParts(currentVersion);
            int part1 = ((Number) (i >= 0 && i < parts1.size() ? parts1.get(i) : defaultPart)).intValue();
            List parts2 = parseVersionParts(other);
            int comparison = Intrinsics.compare(part1, ((Number) (i >= 0 && i < parts2.size() ? parts2.get(i) : defaultPart)).intValue());
            if (comparison != 0) {
                return comparison;
            }
        }
        return 0;
    }

    // Splits on dots; parts that are not numbers become 0
    private static final List parseVersionParts(String version) {
        // Example: 2.x.3 becomes [2, 0, 3], and an empty string becomes the single part [0].
        Iterable split = new Regex("\\.").split(version, 0);
        ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (Iterator iterator = split.iterator(); iterator.hasNext(); ) {
            Integer part = StringsKt.toIntOrNull((String) iterator.next());
            parts.add(part != null ? part.intValue() : 0);
        }
        return parts;
    }
}
