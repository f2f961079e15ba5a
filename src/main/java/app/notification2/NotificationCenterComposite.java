/*
 * Sends one flow of notification updates to every NotificationCenter in the injected set and
 * merges the flows they return into one. A collector of the result receives items from all
 * centers, interleaved as they arrive.
 */
package app.notification2;

import app.notify.center.NotificationCenter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NotificationCenterComposite {
    private final Set notificationCenters;

    public NotificationCenterComposite(Set notificationCenters) {
        Intrinsics.checkNotNullParameter(notificationCenters, "notificationCenters");
        this.notificationCenters = notificationCenters;
    }

    public final Flow mergeUpdates(Flow notificationUpdates) {
        Intrinsics.checkNotNullParameter(notificationUpdates, "notificationUpdates");
        Iterable iterable = this.notificationCenters;
        // The set is a collection, so the list is presized to its exact size; the 10 applies only
        // to non-collection iterables.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // observeNotificationUpdates is called here, once per center, while the merged flow is assembled.
            collection.add(((NotificationCenter) it.next()).observeNotificationUpdates(notificationUpdates));
        }
        Flow[] flowArr = (Flow[]) collection.toArray(new Flow[0]);
        // With an empty set, merge receives no flows and the result completes without emitting.
        return FlowKt.merge(Arrays.copyOf(flowArr, flowArr.length));
    }
}
