package app.concurrent;

/**
 * Sets the default priority on the running thread before running the wrapped task.
 */
final class PriorityRunnable implements Runnable {

    private final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int threadPriority) {
        delegate = runnable;
    }

    @Override
    public final void run() {
        int threadPriority = 0;
        // Applies to the calling thread; 0 is Android's default thread priority.
        android.os.Process.setThreadPriority(threadPriority);
        delegate.run();
    }

}
