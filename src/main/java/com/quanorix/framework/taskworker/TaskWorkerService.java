/*
 * Component that records each executed task with its callbacks and cancels every recorded task
 * when destroyed. execute stores the callbacks and info in the TaskStore and maps the task to its
 * callbacks in the TaskRegistry. destroy cancels registered tasks, clears the registry, then
 * cancels and clears the pending list before marking the component disabled.
 */
package com.quanorix.framework.taskworker;

import checks.StateCheck;

import com.quanorix.framework.components.BaseComponent;
import com.quanorix.framework.proguard.KeepForTests;

import app.commands.ComponentDispatcher;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps track of tasks and cancels them when destroyed.
 */
public class TaskWorkerService extends BaseComponent implements AbstractTask.TaskExecutor, ComponentDispatcher {

    private TaskRegistry registry;
    private LinkedList<AbstractTask> pendingTasks;
    private TaskStore store;

    @Inject
    public TaskWorkerService() {
        this.registry = new TaskRegistry();
        this.pendingTasks = new LinkedList<>();
        this.store = new TaskStore();
    }

    @Override
    public void execute(AbstractTask task, TaskCallbacks callbacks, TaskInfo taskInfo) {
        // An invalid state is only logged; the task is still recorded below.
        if (!StateCheck.isValid()) {
            Logger.get().forClass(getClass())
                .log("326bb51257686968ddfdb1ea41952e8a5f4d5b60a29738c30daf4e69203adcde");
        }
        // Callbacks are stored first; then the task's entry is replaced by the new callbacks, kept
        // until destroy() cancels the task.
        store.register(callbacks, taskInfo);
        registry.removeTask(task);
        registry.putTask(task, callbacks);
    }

    @KeepForTests
    public List<TaskCallbacks> getActiveCallbacks() {
        // Joins the registry's mapped callbacks with its queue, then drops nulls, which a task put
        // with null callbacks would leave in the map.
        List<TaskCallbacks> snapshot = new ArrayList<>();
        snapshot.addAll(registry.getTaskCallbacks());
        snapshot.addAll(registry.getQueue());

        Iterator<TaskCallbacks> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        return snapshot;
    }

    @Override
    public void destroy() {
        // getTasks returns a copy, so a cancel that calls back into the registry does not disturb
        // this loop.
        for (AbstractTask task : registry.getTasks()) {
            task.cancel();
        }
        registry.clearAll();
        for (AbstractTask pending : pendingTasks) {
            pending.cancel();
        }
        pendingTasks.clear();
        // The component is marked disabled only after every task has been cancelled.
        super.destroy();
    }

    @KeepForTests
    protected boolean hasNoPendingTasks() {
        // True when no non-null callbacks remain, for example right after destroy has cleared the
        // registry.
        return getActiveCallbacks().size() == 0;
    }
}
