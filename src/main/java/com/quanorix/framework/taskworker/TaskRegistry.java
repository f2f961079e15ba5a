/*
 * Keeps each task mapped to its callbacks, plus a queue of callbacks. Every method synchronizes on
 * the registry itself, and readers return copies so callers can iterate while others change the
 * registry.
 */
package com.quanorix.framework.taskworker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Synchronized storage of tasks and their callbacks.
 */
class TaskRegistry {

    private LinkedList<TaskCallbacks> queue;
    /**
     * Keyed by the task's equals and hashCode; a HashMap also accepts null callbacks as values.
     */
    private Map<AbstractTask, TaskCallbacks> callbacksByTask;

    TaskRegistry() {
        this.queue = new LinkedList<>();
        this.callbacksByTask = new HashMap<>();
    }

    synchronized void clearAll() {
        this.queue.clear();
        this.callbacksByTask.clear();
    }

    synchronized List<TaskCallbacks> getTaskCallbacks() {
        return new ArrayList<>(callbacksByTask.values());
    }

    synchronized List<TaskCallbacks> getQueue() {
        return new ArrayList<>(queue);
    }

    synchronized List<AbstractTask> getTasks() {
        return new ArrayList<>(callbacksByTask.keySet());
    }

    synchronized void removeTask(AbstractTask task) {
        callbacksByTask.remove(task);
    }

    synchronized void putTask(AbstractTask task, TaskCallbacks callbacks) {
        // Putting a task that is already present replaces its callbacks.
        callbacksByTask.put(task, callbacks);
    }

}
