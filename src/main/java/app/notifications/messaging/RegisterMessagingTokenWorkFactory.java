/*
 * Builds the token registration worker by mixing per-call arguments with injected ones: the
 * context and worker parameters arrive through createWork, while the device identifiers and
 * AuthHttpClient come from providers. It implements no Dagger Factory interface;
 * RegisterTokenWorkerFactoryImpl holds one instance and calls createWork.
 */
package app.notifications.messaging;

import android.content.Context;

import androidx.work.WorkerParameters;

import auth4.AuthHttpClient;
import auth4.DeviceIdentifiers;

import com.quanorix.myeset.feature.notifications.domain.RegisterMessagingTokenWork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterMessagingTokenWorkFactory {
    private final Provider deviceIdentifiersProvider;
    private final Provider httpClientProvider;

    private RegisterMessagingTokenWorkFactory(Provider deviceIdentifiersProvider, Provider httpClientProvider) {
        this.deviceIdentifiersProvider = deviceIdentifiersProvider;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * Each call reads both providers again, so every new worker gets whatever the providers yield
     * at that moment, and a new RegisterMessagingTokenWork is built each time.
     */
    public final RegisterMessagingTokenWork createWork(Context context, WorkerParameters parameters) {
        return newInstance(context, parameters, (DeviceIdentifiers)this.deviceIdentifiersProvider.get(), (AuthHttpClient)this.httpClientProvider.get());
    }

    public static final RegisterMessagingTokenWorkFactory create(Provider<DeviceIdentifiers> deviceIdentifiersProvider, Provider<AuthHttpClient> httpClientProvider) {
        return new RegisterMessagingTokenWorkFactory(deviceIdentifiersProvider, httpClientProvider);
    }

    public static final RegisterMessagingTokenWork newInstance(Context context, WorkerParameters parameters, DeviceIdentifiers deviceIdentifiers, AuthHttpClient httpClient) {
        return new RegisterMessagingTokenWork(context, parameters, deviceIdentifiers, httpClient);
    }
}
