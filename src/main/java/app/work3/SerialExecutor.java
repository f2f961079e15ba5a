/*
 * Runs submitted tasks one at a time, in submission order, on an underlying Executor. execute
 * queues each runnable wrapped in a Task and, when nothing is active, hands the head of the queue
 * to the executor. Each Task, when it finishes, schedules the next one under the shared lock.
 */
package app.work3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;



public class SerialExecutor implements androidx.work.impl.utils.taskexecutor.SerialExecutor {
    /**
     * Non-null from the moment a task is handed to the executor until that task finishes. Null
     * means idle, which lets execute start the chain again.
     */
    private Runnable active;
    private final Executor executor;
    final Object lock;
    private final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public boolean hasPendingTasks() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.tasks.isEmpty();
        }
        // Counts only waiting tasks; the running task has already been polled out of the queue and
        // is not included.
        return !isEmpty;
    }

    // Callers must hold the lock
    void scheduleNext() {
        // Polling an empty queue yields null, which clears active and halts the chain until the
        // next execute.
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    static class Task implements Runnable {
        final SerialExecutor serialExecutor;
        final Runnable runnable;

        Task(SerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        public void run() {
            try {
                runnable.run();
            } finally {
                synchronized (this.serialExecutor.lock) {
                    this.serialExecutor.scheduleNext();
                }
            }
        }
    }
}
