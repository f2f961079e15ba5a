/*
 * Dagger factory whose get() fetches a Context from its provider and passes it with a
 * ResourceStrings instance to provideServerClientId, which reads the string through that context
 * and rejects a null result.
 */
package app.version;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the ServerClientId String, the default web client id read through the application
 * context.
 */
@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.ServerClientId", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ServerClientIdFactory implements Factory<String> {
    private final Provider contextProvider;
    // Held directly rather than through a Provider; ResourceStrings has no fields, only the lookup
    // method.
    private final ResourceStrings moduleProvider;

    private ServerClientIdFactory(ResourceStrings moduleProvider, Provider contextProvider) {
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // The context is fetched on each get(), so the string comes from that context's resources
        // at the time of the call.
        return provideServerClientId(this.moduleProvider, (Context) this.contextProvider.get());
    }

    public static ServerClientIdFactory create(ResourceStrings moduleProvider, Provider<Context> contextProvider) {
        return new ServerClientIdFactory(moduleProvider, contextProvider);
    }

    public static String provideServerClientId(ResourceStrings moduleProvider, Context context) {
        return Preconditions.checkNotNullFromProvides(moduleProvider.getServerClientId(context));
    }
}
