/*
 * WorkManager's Hilt integration calls create with the context and parameters;
 * RegisterTokenWorkerFactoryImpl implements it by supplying the remaining dependencies.
 */
package app.notifications.messaging;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory that creates the messaging token registration worker.
 */
@AssistedFactory
public interface RegisterTokenWorkerFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters parameters);
}
