/*
 * WorkManager worker that Hilt builds through assisted injection. Its work finishes straight away
 * with success and does nothing else.
 */
package com.quanorix.shared.domain.periodicrefresher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.Single;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

@HiltWorker
public class PeriodicRefreshWorker extends RxWorker {

    /**
     * Both parameters are assisted because WorkManager supplies them when it creates the worker,
     * not the Dagger graph.
     */
    @AssistedInject
    public PeriodicRefreshWorker(
            @Assisted @NonNull final Context context,
            @Assisted @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Single<Result> createWork() {
        // Completes at once with Result.success().
        return Single.just(Result.success());
    }
}
