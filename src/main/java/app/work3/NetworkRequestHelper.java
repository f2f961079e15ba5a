/*
 * Reads the capability and transport ids of a NetworkRequest as int arrays. On API 31 and later it
 * uses the platform getters. On older APIs it probes a fixed list of ids through WorkManager's
 * NetworkRequest28 helper and keeps the ids the request reports. Those results follow the order of
 * the probe list, not ascending order.
 */
package app.work3;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkRequestHelper {

    /**
     * getCapabilities returns this same array instance on every call, so a change made by one
     * caller is seen by all callers.
     */
    private static final int[] CAPABILITIES = {13, 15, 14};

    public static final int[] getCapabilities() {
        return CAPABILITIES;
    }

    public static final int[] getCapabilityArray(NetworkRequest networkRequest) {
        Intrinsics.checkNotNullParameter(networkRequest, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return networkRequest.getCapabilities();
        }
        // Below API 31 each known capability id is probed one by one
        int[] capabilities = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1,
                25, 14, 16, 6, 9};
        // Matches are collected boxed and converted to a primitive int[] at the end. A request
        // with none of the probed ids yields an empty array.
        Collection arrayList = new ArrayList();
        for (int i : capabilities) {
            if (androidx.work.impl.utils.NetworkRequest28.INSTANCE.hasCapability$work_runtime_release(networkRequest, i)) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        return CollectionsKt.toIntArray(arrayList);
    }

    public static final int[] getTransportArray(NetworkRequest networkRequest) {
        Intrinsics.checkNotNullParameter(networkRequest, "<this>");
        if (Build.VERSION.SDK_INT >= 31) {
            return networkRequest.getTransportTypes();
        }
        // Below API 31 each known transport id is probed one by one
        int[] transports = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
        // Works the same way as the capability probe: matching transport ids are kept in probe
        // order and converted to int[].
        Collection arrayList = new ArrayList();
        for (int i : transports) {
            if (androidx.work.impl.utils.NetworkRequest28.INSTANCE.hasTransport$work_runtime_release(networkRequest, i)) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        return CollectionsKt.toIntArray(arrayList);
    }
}
