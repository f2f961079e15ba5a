/*
 * Dagger factory for PowerConnectionBroadcast. It takes a context provider, marked in its metadata
 * with the Hilt ApplicationContext qualifier, and a broadcast source provider. get resolves both
 * and builds a new receiver each time.
 */
package app.broadcast;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class PowerConnectionFactory implements Factory<PowerConnectionBroadcast> {
    private final Provider<Context> contextProvider;

    private final Provider<BroadcastSource> broadcastsProvider;

    private PowerConnectionFactory(Provider<Context> contextProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        this.contextProvider = contextProvider;
        this.broadcastsProvider = broadcastsProvider;
    }

    @Override
    public PowerConnectionBroadcast get() {
        // The context is resolved on each call, and the receiver keeps it for its battery reads.
        return newInstance(contextProvider.get(), broadcastsProvider.get());
    }

    public static PowerConnectionFactory create(Provider<Context> contextProvider,
            Provider<BroadcastSource> broadcastsProvider) {
        return new PowerConnectionFactory(contextProvider, broadcastsProvider);
    }

    /**
     * Direct construction from a context and source already resolved, in the constructor's order.
     */
    public static PowerConnectionBroadcast newInstance(Context context,
            BroadcastSource broadcasts) {
        return new PowerConnectionBroadcast(context, broadcasts);
    }
}
