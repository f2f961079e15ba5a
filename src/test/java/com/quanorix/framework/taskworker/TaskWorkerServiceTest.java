/*
 * Tests the task worker's lifecycle: execute records a task and its callbacks as pending, and
 * destroy cancels the pending task, clears the pending set and disables the service.
 */
package com.quanorix.framework.taskworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class TaskWorkerServiceTest {
    /**
     * A task whose only behaviour is counting cancel calls, so the test can see destroy reach it;
     * results are ignored and it reports no info.
     */
    private static final class CountingTask extends AbstractTask {
        int cancelled;

        @Override
        public void cancel() {
            cancelled++;
        }

        @Override
        public void deliverResult(int requestId, Object result) {
        }

        @Override
        public TaskInfo getInfo() {
            return null;
        }
    }

    @Test
    public void executeKeepsTheCallbacksUntilDestroyCancelsThePendingTasks() {
        // Taken from the factory's shared instance, which this test ends by destroying.
        TaskWorkerService service = TaskWorkerFactory.getInstance().get();
        CountingTask task = new CountingTask();
        TaskCallbacks callbacks = new TaskCallbacks() {
        };
        assertTrue(service.hasNoPendingTasks());

        service.execute(task, callbacks, new TaskInfo() {
        });
        assertEquals(Collections.singletonList(callbacks), service.getActiveCallbacks());
        assertFalse(service.hasNoPendingTasks());

        service.destroy();
        // Exactly one cancel call: destroy reached the pending task once.
        assertEquals(1, task.cancelled);
        assertTrue(service.hasNoPendingTasks());
        assertFalse(service.isEnabled());
    }
}
