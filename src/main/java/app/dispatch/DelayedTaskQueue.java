/*
 * Holds deadline-ordered items and runs a background thread that sleeps until the earliest
 * deadline, then removes every item whose deadline has passed. The thread starts in the
 * constructor and loops while the component is enabled, and destroy interrupts its sleep. The
 * queue is touched only under the instance lock.
 */
package app.dispatch;

import com.quanorix.framework.components.BaseComponent;

import java.util.Comparator;
import java.util.PriorityQueue;

public class DelayedTaskQueue extends BaseComponent {
    private abstract class ScheduledItem
    {
        long deadline;

        static Long deadlineOf(ScheduledItem item) {
            return item.deadline;
        }
    }

    private long deadline = Long.MAX_VALUE;
    /**
     * Initial capacity 4; the comparator orders items by ascending deadline, so peek gives the
     * earliest.
     */
    private PriorityQueue queue = new PriorityQueue<>(4, new Comparator() {
        public int compareDeadlines(ScheduledItem item, ScheduledItem item1) {
            return ScheduledItem.deadlineOf(item).compareTo(ScheduledItem.deadlineOf(item1));
        }

        @Override
        public int compare(Object obj, Object obj1) {
            return compareDeadlines((ScheduledItem) obj, (ScheduledItem) obj1);
        }
    });
    private Thread worker = new Thread(new Runnable() {

        @Override
        public void run() {
            while (isEnabled()) {
                waitStep(DelayedTaskQueue.this);
                purgeStep(DelayedTaskQueue.this);
            }
        }
    });

    public DelayedTaskQueue() {
        // Field initializers have already run, so the queue exists before the worker first reads
        // it.
        worker.start();
    }

    static void purgeStep(DelayedTaskQueue queue) {
        queue.purgeExpired();
    }

    static void waitStep(DelayedTaskQueue queue) {
        queue.awaitNextDeadline();
    }

    private void purgeExpired() {
        long nowMillis = System.currentTimeMillis();
        synchronized (this) {
            while (!queue.isEmpty()) {
                // Items are dropped in deadline order, and the loop stops at the first one still
                // in the future.
                if (ScheduledItem.deadlineOf((ScheduledItem) queue.peek()) <= nowMillis) {
                    queue.poll();
                } else {
                    return;
                }
            }
        }
    }

    private void awaitNextDeadline() {
        synchronized (this) {
            if (!queue.isEmpty()) {
                deadline = ScheduledItem.deadlineOf((ScheduledItem) queue.peek());
            } else {
                deadline = Long.MAX_VALUE;
            }
        }
        try {
            // sleep until the next deadline, but never longer than one hour
            long delta = deadline - System.currentTimeMillis();
            // Example: an empty queue sets deadline to Long.MAX_VALUE and the worker sleeps one
            // hour; an item due in 5000 ms gives a 5000 ms sleep, after which purgeExpired removes
            // it.
            if (delta > 0) {
                Thread.sleep(delta > 3_600_000 ? 3_600_000 : delta);
            }
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // awaitNextDeadline swallows the interruption, so the loop goes on to purge and then
        // re-checks isEnabled.
        this.worker.interrupt();
    }
}
