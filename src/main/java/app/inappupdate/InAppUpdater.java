package app.inappupdate;

import Ba.G_2;
import Ba.p_2;

import Qa.l_2;

import Ra.t_2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.install.InstallState;

/**
 * The launcher and the updateStarted flag live in this instance, so a result must reach the same
 * updater that started the flow.
 */
public final class InAppUpdater {
    private final l8.b_2 appUpdateManager;
    private ActivityResultLauncher updateLauncher;
    /**
     * Set only by the immediate flow and never reset.
     */
    private boolean updateStarted;

    public InAppUpdater(l8.b_2 updateManager) {
        t_2.e(updateManager, "updateManager");
        this.appUpdateManager = updateManager;
    }

    private static final G_2 handleUpdateInfo(UpdateType updateType, InAppUpdater inAppUpdater, Qa.a_2 onUpdateCallback, l8.a_2 appUpdateInfo) {
        switch (updateType) {
            case REQUIRED:
                t_2.b(appUpdateInfo);
                inAppUpdater.startImmediateUpdate(appUpdateInfo, onUpdateCallback);
                break;
            case RECOMMENDED:
                t_2.b(appUpdateInfo);
                inAppUpdater.startFlexibleUpdate(appUpdateInfo, onUpdateCallback);
                break;
            // NONE does nothing, not even invoke the callback.
            case NONE:
                break;
            default:
                throw new p_2();
        }
        return G_2.a;
    }

    private static final void invokeListener(l_2 listener, Object value) {
        listener.i(value);
    }

    /**
     * A failed update info query is treated like an update that is not allowed: the callback runs
     * if one was given.
     */
    private static final void onUpdateInfoFailure(Qa.a_2 onUpdateCallback, Exception exception) {
        t_2.e(exception, "it");
        if (onUpdateCallback != null) {
            onUpdateCallback.a();
        }
    }

    private final void observeLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                t_2.e(owner, "owner");
                // Update info is queried again on every resume, including the first resume after
                // checkAndStart.
                DefaultLifecycleObserver.super.onResume(owner);
                Q7.l_2 updateInfoTask = appUpdateManager.c();
                InAppUpdater inAppUpdater = InAppUpdater.this;
                l_2 onUpdateInfo = updateInfo -> handleResumedUpdateInfo(inAppUpdater, (l8.a_2) updateInfo);
                updateInfoTask.f(info -> invokeResumeListener(onUpdateInfo, info));
            }

            private static final G_2 handleResumedUpdateInfo(InAppUpdater inAppUpdater, l8.a_2 appUpdateInfo) {
                if (appUpdateInfo.a() == 11) {
                    inAppUpdater.appUpdateManager.b();
                }
                if (appUpdateInfo.d() == 3) {
                    // Restarts the flow with the same type 1 options that startImmediateUpdate
                    // uses, through the launcher stored by checkAndStart.
                    inAppUpdater.appUpdateManager.a(appUpdateInfo, inAppUpdater.updateLauncher, l8.d_2.d(1).a());
                }
                return G_2.a;
            }

            private static final void invokeResumeListener(l_2 listener, Object value) {
                listener.i(value);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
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
        t_2.e(state, "state");
        // 11 is the Play Core installStatus for a finished download. Only that status is passed on
        // to appUpdateManager.b().
        if (state.installStatus() == 11) {
            inAppUpdater.appUpdateManager.b();
        }
    }

    private final void startFlexibleUpdate(l8.a_2 updateInfo, Qa.a_2 onUpdateCallback) {
        // The listener is registered before the flow starts so the finished-download status is not
        // missed. Each flexible start registers another listener.
        if (updateInfo.b(0)) {
            appUpdateManager.d(state -> onInstallStateUpdated(this, (InstallState) state));
            appUpdateManager.a(updateInfo, updateLauncher, l8.d_2.d(0).a());
        } else if (onUpdateCallback != null) {
            onUpdateCallback.a();
        }
    }

    private final void startImmediateUpdate(l8.a_2 updateInfo, Qa.a_2 onUpdateCallback) {
        // The flag is set before launching so that onActivityResult reports a non-OK result as a
        // mandatory update, not as a rejection.
        if (updateInfo.b(1)) {
            updateStarted = true;
            appUpdateManager.a(updateInfo, updateLauncher, l8.d_2.d(1).a());
        } else if (onUpdateCallback != null) {
            onUpdateCallback.a();
        }
    }

    public final void checkAndStart(LifecycleOwner lifecycleOwner, ActivityResultLauncher updateLauncher, UpdateType updateType, Qa.a_2 onUpdateCallback) {
        t_2.e(lifecycleOwner, "lifecycleOwner");
        t_2.e(updateLauncher, "updateLauncher");
        t_2.e(updateType, "updateType");
        // The launcher must be stored before any flow starts, because the start methods and the
        // resume handler read this field.
        this.updateLauncher = updateLauncher;
        // Each call adds another lifecycle observer to the owner.
        observeLifecycle(lifecycleOwner);
        Q7.l_2 updateInfoTask = this.appUpdateManager.c();
        l_2 onUpdateInfo = updateInfo -> handleUpdateInfo(updateType, this, onUpdateCallback, (l8.a_2) updateInfo);
        updateInfoTask.f(info -> invokeListener(onUpdateInfo, info)).d(exception -> onUpdateInfoFailure(onUpdateCallback, exception));
    }

    public final void onActivityResult(ActivityResult result, Qa.a_2 onMandatoryUpdateRequired, Qa.a_2 onUpdateRejected) {
        t_2.e(result, "result");
        t_2.e(onMandatoryUpdateRequired, "onMandatoryUpdateRequired");
        t_2.e(onUpdateRejected, "onUpdateRejected");
        // -1 is Activity.RESULT_OK. A successful result invokes neither callback.
        if (result.getResultCode() != -1) {
            if (updateStarted) {
                onMandatoryUpdateRequired.a();
            } else {
                onUpdateRejected.a();
            }
        }
    }
}
