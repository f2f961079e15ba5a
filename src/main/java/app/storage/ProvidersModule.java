/*
 * Holds provider methods for platform and library singletons and for network objects: the cookie
 * manager and Crashlytics come from their getInstance() accessors, while the dependency provider
 * and request handler are constructed anew on each call.
 */
package app.storage;

import android.webkit.CookieManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.config.RemoteConfig;
import dependencies.DependencyProvider;
import remote.RequestConfig;
import requests.RequestHandlerImpl;

import java.util.Collections;

public class ProvidersModule {

    public CookieManager provideCookieManager() {
        return CookieManager.getInstance();
    }

    public FirebaseCrashlytics provideCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    public DependencyProvider provideDependencyProvider() {
        return new DependencyProvider(Collections.emptyMap());
    }

    public RemoteConfig provideRequestHandler(RequestConfig requestConfig) {
        return new RequestHandlerImpl(requestConfig);
    }
}
