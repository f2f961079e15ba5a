/*
 * WorkManager job that uploads the messaging token to the server together with the device hardware
 * id. It reads the token from the input data set by PushMessagingController.scheduleTokenUpload.
 * It reports success when the upload completes, failure for missing input or client errors, and
 * retry for any other error.
 */
package com.quanorix.myeset.feature.notifications.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import auth4.AuthHttpClient;
import auth4.DeviceIdentifiers;

import app.auth3.HttpStatusException;

import io.reactivex.rxjava3.core.Single;

import app.logging.LogConstants;
import app.logging.Logger;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

@HiltWorker
public class RegisterMessagingTokenWork extends RxWorker {

    private final DeviceIdentifiers deviceIdentifiers;
    private final AuthHttpClient tokenSync;

    @AssistedInject
    public RegisterMessagingTokenWork(@Assisted @NonNull Context context,
                                      @Assisted @NonNull WorkerParameters params,
                                      @NonNull DeviceIdentifiers deviceIdentifiers,
                                      @NonNull AuthHttpClient tokenSync) {
        super(context, params);
        this.deviceIdentifiers = deviceIdentifiers;
        this.tokenSync = tokenSync;
    }

    @Override
    public Single<Result> createWork() {
        String token = getInputData().getString("messaging_token");
        // Fails without retrying, since a rerun would see the same empty input.
        if (token == null || token.isEmpty()) {
            return Single.just(Result.failure());
        }

        Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("createWork() messaging token sync started");

        String uuid = deviceIdentifiers.getHardwareId();
        // toSingle turns the completion of the upload into Result.success, and errors are mapped
        // to a Result instead of failing the Single.
        return tokenSync.updateMessagingId(uuid, token)
                .toSingle(Result::success)
                .doOnSuccess(o -> Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("createWork() messaging token sync finished"))
                .onErrorReturn(this::handleApiError);
    }

    /**
     * Client errors fail the job for good; network and other errors return retry, so WorkManager
     * reschedules with backoff.
     */
    private Result handleApiError(Throwable error) {
        Logger.withLevel(LogConstants.FLAG_WARN_ONLY).withThrowable(error).log("handleApiServiceError() token sync failed");
        Result result = Result.retry();
        if (error instanceof HttpStatusException && ((HttpStatusException) error).isClientError()) {
            result = Result.failure();
        }
        return result;
    }
}
