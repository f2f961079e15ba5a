/*
 * Copies an integer version code from legacy settings into the app state store as one migration
 * step, writing only when a value exists.
 */
package com.quanorix.core.application.universal.update.domain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import app.datastore.migration.AppStateMigration;
import app.datastore.migration.AppStateStore;
import app.datastore.migration.LegacySettings;

public final class LastVersionCodeMigration implements AppStateMigration {
    @Override
    public int version() {
        return 3;
    }

    @Override
    public Object migrate(LegacySettings legacySettings, AppStateStore appStateStore, Continuation continuation) {
        Integer versionCode = legacySettings.getValue("LAST_APPLICATION_VERSION_CODE", Integer.class);
        // When getValue returns null, nothing is written and the step finishes at once with Unit.
        if (versionCode != null) {
            Object update = appStateStore.update(LastKnownAppVersionCodeKey.INSTANCE, Boxing.boxInt(versionCode.intValue()), continuation);
            // If the store write suspends, the suspension marker is passed back so the coroutine
            // resumes later; otherwise the step completes with Unit.
            return update == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? update : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
