package app.concurrent;

/**
 * Sets the given priority on the running thread before running the wrapped task.
 */
final class PriorityRunnable implements Runnable {

    private final Runnable delegate;
    private final int threadPriority;

    public PriorityRunnable(Runnable runnable, int threadPriority) {
        delegate = runnable;
        this.threadPriority = threadPriority;
    }

    @Override
    public final void run() {
        // Applies to the calling thread; 0 is Android's default thread priority.
        android.os.Process.setThreadPriority(threadPriority);
        delegate.run();
    }

}
