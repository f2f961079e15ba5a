/*
 * Dagger factory that builds a BatteryStatusBroadcast from four providers: the context, the API
 * level, the BatteryManager and the broadcast source. Its metadata marks the context with the Hilt
 * ApplicationContext qualifier. create wraps the providers, and each get call pulls a current
 * value from every provider and constructs a new instance through newInstance.
 */
package app.broadcast;

import android.content.Context;
import android.os.BatteryManager;

import app.osversion.ApiLevel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class BatteryStatusFactory implements Factory<BatteryStatusBroadcast> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiLevel> buildVersionProvider;

    private final Provider<BatteryManager> batteryManagerProvider;

    private final Provider<BroadcastSource> broadcastsProvider;

    private BatteryStatusFactory(Provider<Context> contextProvider,
            Provider<ApiLevel> buildVersionProvider,
            Provider<BatteryManager> batteryManagerProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        this.contextProvider = contextProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.batteryManagerProvider = batteryManagerProvider;
        this.broadcastsProvider = broadcastsProvider;
    }

    @Override
    public BatteryStatusBroadcast get() {
        // Providers are read at call time, left to right in constructor argument order, so a
        // provider that hands out new objects gives a fresh dependency on each call.
        return newInstance(contextProvider.get(), buildVersionProvider.get(), batteryManagerProvider.get(), broadcastsProvider.get());
    }

    public static BatteryStatusFactory create(Provider<Context> contextProvider,
            Provider<ApiLevel> buildVersionProvider,
            Provider<BatteryManager> batteryManagerProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        return new BatteryStatusFactory(
                contextProvider, buildVersionProvider, batteryManagerProvider, broadcastsProvider
        );
    }

    /**
     * Direct construction path that takes dependencies already resolved, skipping the providers.
     */
    public static BatteryStatusBroadcast newInstance(Context context,
            ApiLevel buildVersion, BatteryManager batteryManager,
            BroadcastSource broadcasts) {
        return new BatteryStatusBroadcast(context, buildVersion, batteryManager, broadcasts);
    }
}
