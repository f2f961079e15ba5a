/*
 * Dagger factory that builds a new AppLauncher on each get call, taking the Context from a
 * provider qualified as the application context.
 */
package garvara;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppLauncherFactory implements Factory<AppLauncher> {
    private final Provider contextProvider;

    private AppLauncherFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppLauncher get() {
        // The provider field has no type argument, so its value is cast to Context here; the
        // provider is read again on every get.
        return provideAppLauncher((Context) contextProvider.get());
    }

    public static AppLauncherFactory create(Provider<Context> contextProvider) {
        return new AppLauncherFactory(contextProvider);
    }

    /**
     * Static construction path that needs no factory instance.
     */
    public static AppLauncher provideAppLauncher(Context context) {
        return new AppLauncher(context);
    }
}
