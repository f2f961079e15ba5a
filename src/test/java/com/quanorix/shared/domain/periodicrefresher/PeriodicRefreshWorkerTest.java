package com.quanorix.shared.domain.periodicrefresher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.work.MapWorkerFactory;
import app.work.MapWorkerFactory_Factory;

@RunWith(RobolectricTestRunner.class)
public class PeriodicRefreshWorkerTest {
    @Test
    public void runsToSuccessThroughTheWorkerFactoryAndUnboundNamesGiveNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkerAssistedFactory<PeriodicRefreshWorker> assisted = PeriodicRefreshWorker::new;
        Map<String, Provider> bindings = new HashMap<>();
        bindings.put(PeriodicRefreshWorker.class.getName(), () -> assisted);
        MapWorkerFactory factory = MapWorkerFactory_Factory.newInstance(bindings);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, factory, null, null);

        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, PeriodicRefreshWorker.class.getName(), params);
        assertEquals(PeriodicRefreshWorker.class, worker.getClass());
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        assertNull(factory.createWorker(context, "unbound.Worker", params));
    }
}
