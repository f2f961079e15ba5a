/*
 * Dagger-generated factory for ChangeLoginServerCommand. create only wraps the two providers. Each
 * get call reads both providers and passes the values to newInstance, which calls the constructor
 * directly, so every get returns a new command object.
 */
package app.debugcommands;

import auth4.TokenManager;

import app.auth2.PortalUrls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeLoginServerCommand_Factory implements Factory<ChangeLoginServerCommand> {
    /**
     * Untyped Provider fields, so get casts their values back to PortalUrls and TokenManager.
     */
    private final Provider serverSettingsProvider;
    private final Provider tokenManagerProvider;

    private ChangeLoginServerCommand_Factory(Provider serverSettingsProvider, Provider tokenManagerProvider) {
        this.serverSettingsProvider = serverSettingsProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    public static ChangeLoginServerCommand_Factory create(Provider<PortalUrls> serverSettingsProvider, Provider<TokenManager> tokenManagerProvider) {
        return new ChangeLoginServerCommand_Factory(serverSettingsProvider, tokenManagerProvider);
    }

    public static ChangeLoginServerCommand newInstance(PortalUrls serverSettings, TokenManager tokenManager) {
        return new ChangeLoginServerCommand(serverSettings, tokenManager);
    }

    @Override
    public ChangeLoginServerCommand get() {
        // The server settings are read before the token manager, matching the constructor's
        // argument order.
        return newInstance((PortalUrls) this.serverSettingsProvider.get(), (TokenManager) this.tokenManagerProvider.get());
    }
}
