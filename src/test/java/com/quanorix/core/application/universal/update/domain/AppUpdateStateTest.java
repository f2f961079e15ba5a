/*
 * Checks how the update-state checker classifies a start by comparing the running version code
 * with the one kept in the app-state store. The checker from the application's root component runs
 * first and seeds the store; further checkers built by the factory with chosen codes share that
 * same store, so each check sees the code the previous one left. The Kotlin suspend calls are made
 * from Java through runBlocking, which passes the continuation as the last argument.
 */
package com.quanorix.core.application.universal.update.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.datastore.migration.AppStateStore;
import app.update.di.AppUpdateStateCheckerFactory;
import com.quanorix.app.esethome.main.MainApplication;
import com.quanorix.app.esethome.main.MainComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateStateTest {

    /**
     * Runs the suspend checkVersion on the calling thread and blocks until it returns; the
     * lambda's second parameter is the continuation the suspend call needs.
     */
    private static UpdateState check(AppUpdateStateChecker checker) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.checkVersion(c));
    }

    /**
     * Reads the last-known version code; it comes back as Object, so callers cast it or compare it
     * boxed.
     */
    private static Object stored(AppStateStore store) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.get(LastKnownAppVersionCodeKey.INSTANCE, c));
    }

    @Test
    public void firstStartThenRestartThenUpdateKeepsTheCurrentCodeExceptOnRestart() throws Exception {
        MainComponent component = (MainComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AppUpdateStateChecker checker = component.appUpdateStateChecker();
        AppStateStore store = component.appStateStore();

        assertSame(UpdateState.StartedForFirstTime.INSTANCE, check(checker));
        // The first result is kept for the process.
        assertSame(UpdateState.StartedForFirstTime.INSTANCE, check(checker));
        // The code stored by the first start is the running version code, and it is the base for
        // the cases below: an equal code is a restart, a higher one an update.
        int code = (Integer) stored(store);

        assertSame(UpdateState.Restarted.INSTANCE, check(AppUpdateStateCheckerFactory.newInstance(store, code)));
        // With stored code c and running code c + 7, for example 10 and 17, the result equals
        // Updated(10, 17, null) and the store then holds 17.
        assertEquals(new UpdateState.Updated(code, code + 7, null), check(AppUpdateStateCheckerFactory.newInstance(store, code + 7)));
        assertEquals(code + 7, stored(store));

        // Started again with an older code: a restart, and the stored code stays.
        assertSame(UpdateState.Restarted.INSTANCE, check(AppUpdateStateCheckerFactory.newInstance(store, code + 5)));
        assertEquals(code + 7, stored(store));
    }
}
