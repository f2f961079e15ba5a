/*
 * Checks that the application, cast to a WorkManager Configuration.Provider, supplies a worker
 * factory that builds a PeriodicRefreshWorker from its class name and that this worker's work ends
 * in success. It also checks that a class name the factory doesn't bind yields null.
 */
package com.quanorix.shared.domain.periodicrefresher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeriodicRefreshWorkerTest {
    @Test
    public void runsToSuccessThroughTheAppsWorkerFactoryAndUnboundNamesGiveNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkerFactory factory = ((Configuration.Provider) context).getWorkManagerConfiguration().getWorkerFactory();
        // The parameters are built by hand: a random id, no input data or tags, run attempt 1 and
        // generation 0. Runnable::run as the background executor makes any work handed to it run
        // on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, factory, null, null);

        ListenableWorker worker = factory.createWorker(context, PeriodicRefreshWorker.class.getName(), params);
        assertEquals(PeriodicRefreshWorker.class, worker.getClass());
        // startWork returns a future, and get() waits for its result, which must equal a plain
        // success with empty output data.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        assertNull(factory.createWorker(context, "unbound.Worker", params));
    }
}
