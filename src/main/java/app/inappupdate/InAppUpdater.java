/*
 * Drives Google Play in-app updates for one lifecycle owner: checkAndStart stores the result
 * launcher, attaches a lifecycle observer and asks the AppUpdateManager for update info, and the
 * requested UpdateType then picks an immediate flow, a flexible flow or nothing. A flexible
 * install is finished through the shared install listener once a download is reported. On each
 * resume the observer finishes a downloaded update or reopens an immediate flow still in progress.
 * The caller must pass the launcher's result to onActivityResult, which uses the updateStarted
 * flag to tell a refused immediate update from a refused optional one.
 */
package app.inappupdate;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdater {
    private final AppUpdateManager appUpdateManager;
    /**
     * Set by checkAndStart and read by every startUpdateFlowForResult call here, including the
     * resume path, so checkAndStart must run before any flow starts.
     */
    private ActivityResultLauncher updateLauncher;
    /**
     * Becomes true only when an immediate flow is started and is not cleared here;
     * onActivityResult reads it to choose which callback runs on a non-OK result.
     */
    private boolean updateStarted;
    /**
     * One listener instance is shared by the register and unregister calls, so the object that
     * startFlexibleUpdate registers is the same one removed on destroy.
     */
    private final InstallStateUpdatedListener installListener = state -> onInstallStateUpdated(this, state);

    public InAppUpdater(AppUpdateManager updateManager) {
        Intrinsics.checkNotNullParameter(updateManager, "updateManager");
        this.appUpdateManager = updateManager;
    }

    /**
     * Success handler for the update-info request: REQUIRED maps to an immediate flow, RECOMMENDED
     * to a flexible flow, and NONE does nothing, not even the callback. It returns Unit so it can
     * serve as the body of a Function1.
     */
    private static final Unit handleUpdateInfo(UpdateType updateType, InAppUpdater inAppUpdater, Function0 onUpdateCallback, AppUpdateInfo appUpdateInfo) {
        switch (updateType) {
            case REQUIRED:
                Intrinsics.checkNotNull(appUpdateInfo);
                inAppUpdater.startImmediateUpdate(appUpdateInfo, onUpdateCallback);
                break;
            case RECOMMENDED:
                Intrinsics.checkNotNull(appUpdateInfo);
                inAppUpdater.startFlexibleUpdate(appUpdateInfo, onUpdateCallback);
                break;
            case NONE:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    private static final void invokeListener(Function1 listener, Object value) {
        listener.invoke(value);
    }

    /**
     * A failed update-info request is treated like an update that cannot start: the optional
     * callback runs so the caller can continue, and the exception itself is not inspected.
     */
    private static final void onUpdateInfoFailure(Function0 onUpdateCallback, Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        if (onUpdateCallback != null) {
            onUpdateCallback.invoke();
        }
    }

    /**
     * Registers an observer on the owner's lifecycle; it does its work only on resume and destroy,
     * and the other callbacks just delegate to the defaults.
     */
    private final void observeLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onResume(owner);
                // Update info is queried again on every resume, so an update that finished
                // downloading or was left open while the owner was paused is picked up.
                Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
                InAppUpdater inAppUpdater = InAppUpdater.this;
                Function1 onUpdateInfo = updateInfo -> handleResumedUpdateInfo(inAppUpdater, (AppUpdateInfo) updateInfo);
                updateInfoTask.addOnSuccessListener(info -> invokeResumeListener(onUpdateInfo, info));
            }

            private static final Unit handleResumedUpdateInfo(InAppUpdater inAppUpdater, AppUpdateInfo appUpdateInfo) {
                // The two checks are independent, so a single info object can trigger both
                // completeUpdate and a restarted immediate flow.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    inAppUpdater.appUpdateManager.completeUpdate();
                }
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // Reopens the immediate flow with the stored launcher, so a user who left a
                    // running immediate update is brought back into it.
                    inAppUpdater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, inAppUpdater.updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
                }
                return Unit.INSTANCE;
            }

            private static final void invokeResumeListener(Function1 listener, Object value) {
                listener.invoke(value);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                // Stops install callbacks once the owner is gone; this is the only place the
                // listener is unregistered.
                appUpdateManager.unregisterListener(installListener);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
    }

    private static final void onInstallStateUpdated(InAppUpdater inAppUpdater, InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // 11 is the Play Core installStatus for a finished download. Only that status is passed on
        // to appUpdateManager.completeUpdate().
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            inAppUpdater.appUpdateManager.completeUpdate();
        }
    }

    private final void startFlexibleUpdate(AppUpdateInfo updateInfo, Function0 onUpdateCallback) {
        // The listener is registered before the flow starts so the finished-download status is not
        // missed. Every flexible start registers the same listener; the owner's destruction
        // unregisters it.
        if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            appUpdateManager.registerListener(installListener);
            appUpdateManager.startUpdateFlowForResult(updateInfo, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
        } else if (onUpdateCallback != null) {
            onUpdateCallback.invoke();
        }
    }

    private final void startImmediateUpdate(AppUpdateInfo updateInfo, Function0 onUpdateCallback) {
        if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // Recorded before the flow starts, so a later non-OK result counts as a refused
            // mandatory update rather than a rejected optional one.
            updateStarted = true;
            appUpdateManager.startUpdateFlowForResult(updateInfo, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        } else if (onUpdateCallback != null) {
            onUpdateCallback.invoke();
        }
    }

    /**
     * Order matters: the launcher is stored and the observer attached before the asynchronous info
     * request, so the success handler and later resumes find them in place. Example: RECOMMENDED
     * with flexible allowed registers the install listener and opens the flexible flow; with
     * flexible not allowed, onUpdateCallback runs instead.
     */
    public final void checkAndStart(LifecycleOwner lifecycleOwner, ActivityResultLauncher updateLauncher, UpdateType updateType, Function0 onUpdateCallback) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(updateLauncher, "updateLauncher");
        Intrinsics.checkNotNullParameter(updateType, "updateType");
        this.updateLauncher = updateLauncher;
        observeLifecycle(lifecycleOwner);
        Task updateInfoTask = this.appUpdateManager.getAppUpdateInfo();
        Function1 onUpdateInfo = updateInfo -> handleUpdateInfo(updateType, this, onUpdateCallback, (AppUpdateInfo) updateInfo);
        updateInfoTask.addOnSuccessListener(info -> invokeListener(onUpdateInfo, info)).addOnFailureListener(exception -> onUpdateInfoFailure(onUpdateCallback, exception));
    }

    /**
     * Only non-OK results matter; RESULT_OK does nothing. Example: a cancelled result after an
     * immediate flow runs onMandatoryUpdateRequired, while the same result when only a flexible
     * flow was started runs onUpdateRejected.
     */
    public final void onActivityResult(ActivityResult result, Function0 onMandatoryUpdateRequired, Function0 onUpdateRejected) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(onMandatoryUpdateRequired, "onMandatoryUpdateRequired");
        Intrinsics.checkNotNullParameter(onUpdateRejected, "onUpdateRejected");
        if (result.getResultCode() != Activity.RESULT_OK) {
            if (updateStarted) {
                onMandatoryUpdateRequired.invoke();
            } else {
                onUpdateRejected.invoke();
            }
        }
    }
}
