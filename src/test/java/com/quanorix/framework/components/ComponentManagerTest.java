/*
 * Tests the registry that dependency lookups go through, together with the main-thread dispatcher.
 * Requests made through a DependencyLoader before ComponentManager.init are held and answered once
 * init runs with the application; ComponentLocator then serves direct lookups. The second test
 * drives the dispatcher singleton through Robolectric's paused main looper, so posted actions run
 * only when the looper is idled, and stop running after destroy.
 */
package com.quanorix.framework.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.commands.CommandDispatcher;
import app.dispatch.MainThreadDispatcher;
import app.settings.SettingsSource;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentManagerTest {
    /**
     * An anonymous subclass with no overrides, so the tests exercise DependencyLoader's own single
     * and completable.
     */
    private final DependencyLoader loader = new DependencyLoader() {};

    @Test
    public void lookupsQueuedBeforeLoadingResolveOnceTheComponentsAreLoaded() {
        // Reset first, so this test starts from an unloaded manager whatever earlier tests in the
        // process left behind.
        ComponentManager.reset();
        TestObserver<Object> dispatcher = loader.single(MainThreadDispatcher.class).test();
        TestObserver<Void> loaded = loader.completable().test();
        dispatcher.assertNoValues();
        loaded.assertNotComplete();

        ComponentManager.getInstance().init(RuntimeEnvironment.getApplication());
        // init releases the queued single with the dispatcher singleton and completes the load
        // signal in the same step.
        dispatcher.assertValue(MainThreadDispatcher.getInstance());
        loaded.assertComplete();
        assertEquals(CommandDispatcher.class, ComponentLocator.getDependency(CommandDispatcher.class).getClass());
        assertSame(RuntimeEnvironment.getApplication(), ComponentLocator.getContext());
        // Types with nothing registered come back as null from the locator.
        assertNull(ComponentLocator.getDependency(String.class));
        assertNull(ComponentLocator.getDependency(SettingsSource.class));
        // Through single, the same kind of missing lookup ends in a NullPointerException error
        // instead of emitting null.
        loader.single(Releasable.class).test().assertError(NullPointerException.class);
    }

    @Test
    public void theMainThreadDispatcherRunsActionsOnTheMainLooperUntilDestroyed() {
        MainThreadDispatcher dispatcher = MainThreadDispatcher.getInstance();
        List<String> ran = new ArrayList<>();
        dispatcher.post(() -> {
            throw new IllegalStateException("failing action");
        });
        // Posted after an action that throws; it still runs once the looper is idled, so one
        // failing action does not drop the ones after it.
        dispatcher.post(() -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
        // Nothing has run yet because the main looper is paused until it is idled.
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main"), ran);

        // After destroy, new posts are dropped: idling runs nothing more.
        dispatcher.destroy();
        dispatcher.post(() -> ran.add("after destroy"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main"), ran);
    }
}
