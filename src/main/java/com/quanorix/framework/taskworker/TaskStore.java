/*
 * Records each callbacks object with its task info in a HashMap guarded by a private lock;
 * registering the same callbacks again replaces the info.
 */
package com.quanorix.framework.taskworker;

import java.util.HashMap;

public class TaskStore {

    private HashMap entries;
    private Object lock;

    public TaskStore() {
        this.entries = new HashMap<>();
        this.lock = new Object();
    }

    public void register(TaskCallbacks callbacks, TaskInfo taskInfo) {
        synchronized (lock) {
            entries.put(callbacks, taskInfo);
        }
    }
}
