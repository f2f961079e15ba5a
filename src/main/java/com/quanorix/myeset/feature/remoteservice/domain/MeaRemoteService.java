/*
 * Bound service whose binder answers getStatus with the hardware id from serviceHelper; that field
 * is set by MeaRemoteServiceMembersInjector.injectHelper, and each getStatus call reads the id
 * again.
 */
package com.quanorix.myeset.feature.remoteservice.domain;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.remote.IRemoteService;

import auth4.DeviceIdentifiers;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MeaRemoteService extends BaseHiltService {

    DeviceIdentifiers serviceHelper;

    private final IRemoteService.Stub binder = new IRemoteService.Stub() {
        @Override
        public String getStatus() {
            return serviceHelper.getHardwareId();
        }

    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

}
