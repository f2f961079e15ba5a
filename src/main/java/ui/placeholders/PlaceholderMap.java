/*
 * Builds a LinkedHashMap from each PlaceholderValue's name to its index, in the set's iteration
 * order.
 */
package ui.placeholders;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps each placeholder's name to its index.
 */
public final class PlaceholderMap {
    private final Map placeholders;

    public PlaceholderMap(Set placeholdersSet) {
        Intrinsics.checkNotNullParameter(placeholdersSet, "placeholdersSet");
        // Capacity is sized so the map need not grow: 12 placeholders give mapCapacity 17 (12 /
        // 0.75 + 1), while 5 give 7, which is raised to the floor of 16.
        int sizeHint = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(placeholdersSet, 10));
        int capacity = RangesKt.coerceAtLeast(sizeHint, 16);
        Map map = new LinkedHashMap(capacity);
        Iterator iterator = placeholdersSet.iterator();

        while(iterator.hasNext()) {
            PlaceholderValue value = (PlaceholderValue)iterator.next();

            Pair pair = new Pair(value.getName(), value.getIndex());
            // A repeated name keeps its first position but takes the later index.
            map.put(pair.getFirst(), pair.getSecond());
        }

        this.placeholders = map;
    }
}
