/*
 * Runnable that asks a WorkManager Processor to stop the work identified by a StartStopToken,
 * passing a stop reason along. It then logs whether the processor reported that it stopped the
 * work. The stopInForeground flag chooses between stopForegroundWork and stopWork.
 */
package app.work3;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.Logger;

public final class StopWorkRunnable implements Runnable {
    private final Processor processor;
    private final StartStopToken token;
    private final boolean stopInForeground;
    private final int stopReason;

    public StopWorkRunnable(Processor processor, StartStopToken startStopToken, boolean stopInForeground, int stopReason) {
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(startStopToken, "token");
        this.processor = processor;
        this.token = startStopToken;
        this.stopInForeground = stopInForeground;
        this.stopReason = stopReason;
    }

    public void run() {
        boolean stopped;
        if (stopInForeground) {
            stopped = processor.stopForegroundWork(token, stopReason);
        } else {
            stopped = processor.stopWork(token, stopReason);
        }
        // The processor's boolean result is used only for this log line and is not returned.
        Logger.get().debug(Logger.tagWithPrefix("StopWorkRunnable"), "StopWorkRunnable for " + token.getId().getWorkSpecId() + "; Processor.stopWork = " + stopped);
    }
}
