/*
 * Implements the assisted worker factory by forwarding context and parameters to
 * RegisterMessagingTokenWorkFactory, which adds the injected dependencies.
 */
package app.notifications.messaging;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.myeset.feature.notifications.domain.RegisterMessagingTokenWork;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterTokenWorkerFactoryImpl implements RegisterTokenWorkerFactory {
    private final RegisterMessagingTokenWorkFactory delegateFactory;

    RegisterTokenWorkerFactoryImpl(RegisterMessagingTokenWorkFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RegisterMessagingTokenWork create(Context context, WorkerParameters params) {
        // Narrows the return type to RegisterMessagingTokenWork; a new worker comes back on every
        // call.
        return delegateFactory.createWork(context, params);
    }

    /**
     * InstanceFactory wraps the one object built here, so every get on the returned provider
     * yields that same factory.
     */
    public static Provider create(RegisterMessagingTokenWorkFactory delegateFactory) {
        return InstanceFactory.create(new RegisterTokenWorkerFactoryImpl(delegateFactory));
    }
}
