/*
 * Dagger factory producing an AppUpdateStateHandler from a provided AppUpdateStateChecker; get
 * obtains the checker and builds the handler through newInstance.
 */
package app.update.di;

import com.quanorix.core.application.universal.update.domain.AppUpdateStateChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope recorded here is applied by the component, not by this class: get itself
 * constructs a new handler on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateStateHandlerFactory implements Factory<AppUpdateStateHandler> {
    private final Provider<AppUpdateStateChecker> provider;

    @Override
    public AppUpdateStateHandler get() {
        return newInstance(this.provider.get());
    }

    private AppUpdateStateHandlerFactory(Provider<AppUpdateStateChecker> provider) {
        this.provider = provider;
    }

    public static AppUpdateStateHandlerFactory create(Provider<AppUpdateStateChecker> provider) {
        return new AppUpdateStateHandlerFactory(provider);
    }

    public static AppUpdateStateHandler newInstance(AppUpdateStateChecker appUpdateStateChecker) {
        return new AppUpdateStateHandler(appUpdateStateChecker);
    }
}
