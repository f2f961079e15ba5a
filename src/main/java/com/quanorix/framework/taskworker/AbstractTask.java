package com.quanorix.framework.taskworker;

/**
 * Task that can be cancelled.
 */
abstract class AbstractTask implements TaskWorker {

    /**
     * Receives the task together with its callbacks and info.
     */
    public interface TaskExecutor {
        void execute(AbstractTask task, TaskCallbacks callbacks, TaskInfo taskInfo);
    }

    /**
     * Cancels the task.
     */
    public abstract void cancel();

}
