/*
 * Posts Runnables to the Android main looper, wrapping each one in a record so that a failure
 * while it runs is caught and logged instead of reaching the looper. Each run marks its record as
 * the active task for the logger and clears it afterwards. Runs are skipped once the component is
 * disabled. The Handler is created lazily and shared through the instance held by
 * ComponentLocator.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.quanorix.framework.components.BaseComponent;
import com.quanorix.framework.components.ComponentLocator;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

public class MainThreadDispatcher extends BaseComponent implements DispatcherApi {
    private Handler mainHandler;
    private DelayedTaskQueue scheduler = new DelayedTaskQueue();

    /**
     * Set only while a posted action runs on the main thread; runGuarded reads it to add context
     * to error logs.
     */
    private PostedTask activeTask = null;

    private class PostedTask {
        List creationTraces = new ArrayList<>();

        Runnable action;

        PostedTask(Runnable t) {
            action = t;
            MainThreadDispatcher.currentTask(MainThreadDispatcher.this);
        }

        @Override
        public String toString() {
            // Joins every stored trace, each prefixed by a "created at:" line; this is the text
            // logged next to a failure.
            StringBuilder b = new StringBuilder(4000);
            for(String s : (List<String>)creationTraces)
            {
                b.append("created at:\n");
                b.append(s);
            }
            return b.toString();
        }
    }

    static PostedTask currentTask(MainThreadDispatcher mainThreadDispatcher) {
        return mainThreadDispatcher.activeTask;
    }

    private Handler createMainHandler() {
        mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    /**
     * Synchronized so that threads calling post at the same time create a single Handler.
     */
    private synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = createMainHandler();
        }
        return mainHandler;
    }

    public static MainThreadDispatcher getInstance() {
        return (MainThreadDispatcher) ComponentLocator.getDependency(MainThreadDispatcher.class);
    }

    private void runRecord(PostedTask record) {
        runWithActive(record);
    }

    private void runGuarded(Runnable action) {
        // Checked at run time, not at post time, so actions queued before the component was
        // disabled are dropped too.
        if (isEnabled() == false)
            return;

        try {
            action.run();
        } catch (Throwable throwable) {
            if (activeTask != null) {
                Logger.logValues(MainThreadDispatcher.class, new Object[]{"abc9d6873c862dd8976171cd129ae7050323428d942328758925f73a56300c67", throwable, "061f0273b5e8ed80c15779b5d5b9774c9bdf1de17ae5fd8d082b1a5b4632ad1b", activeTask});
            } else {
                Logger.logThrowable(MainThreadDispatcher.class, "abc9d6873c862dd8976171cd129ae7050323428d942328758925f73a56300c67", throwable);
            }
        }
    }

    private void runWithActive(PostedTask record) {
        activeTask = record;
        try {
            runGuarded(record.action);
        } finally {
            // Cleared in finally so that a later failure is never reported against this record.
            activeTask = null;
        }
    }

    private Runnable createRunnable(Runnable r) {
        PostedTask record = new PostedTask(r);
        return () -> runRecord(record);
    }

    public void post(Runnable r) {
        // The handler comes from the located instance, not necessarily this one, so all posts
        // share one main-looper Handler.
        Handler handler = getInstance().getMainHandler();
        Runnable action = createRunnable(r);
        handler.post(action);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.scheduler.destroy();
    }

}
