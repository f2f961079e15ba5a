package app.perf;

import app.logging.Logger;

/**
 * Timer used to log time spent by some locking operations
 */
public class LockTimer {
    private StringBuilder builder;
    private String tag;
    private long thresholdMs;
    private long startTime;
    private StackTraceElement caller;

    /**
     * Constructs LockTimer
     *
     * @param tag the tag to mark this timer measurement
     */
    public LockTimer(String tag) {
        // Defaults to a 10 ms threshold. Depth 4 depends on this exact two-constructor call chain,
        // so adding a frame shifts which caller is reported.
        this(10L, tag, 4);
    }

    // stackDepth selects the stack frame of the code that created the timer
    private LockTimer(long thresholdMs, String tag, int stackDepth) {
        caller = Thread.currentThread().getStackTrace()[stackDepth];
        startTime = System.currentTimeMillis();
        this.thresholdMs = thresholdMs;
        this.tag = tag;
    }

    /**
     * Mark the end of the measured operation and log the duration
     */
    public void finish() {
        log(null);
    }

    private void resetBuilder() {
        if (builder == null) {
            builder = new StringBuilder();
        } else {
            builder.setLength(0);
        }
    }

    private void log(String message) {
        resetBuilder();
        // For example, 12 ms against the 10 ms default is logged, while 8 ms is not.
        long duration = (System.currentTimeMillis() - startTime);
        // A zero threshold logs every call, at level 4. Otherwise only calls at or over the
        // threshold are logged, at level 8.
        if (thresholdMs != 0 && duration < thresholdMs) {
            return;
        }
        int level = (thresholdMs == 0) ? 4 : 8;

        builder.append("PerformanceMonitorLock ")
                .append(caller.getClassName())
                .append(".")
                .append(caller.getMethodName())
                .append(":")
                .append(Integer.toString(caller.getLineNumber()));

        if (tag != null) {
            builder.append(" ").append(tag);
        }

        builder.append(" duration=").append(duration);

        if (message != null) {
            builder.append("[").append(message).append("]");
        }

        Logger.log(level, this.getClass(), " ", builder);
    }
}
