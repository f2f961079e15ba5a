package app.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Одна из основных задач этого класса - назначить имя для каждого потока, с целью упрощения его идентификации
 * в дебагере.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String name;

    private final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The wrapper resets the new thread's priority to 0 before running the task.
        PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 0);
        Thread thread = defaultThreadFactory.newThread(priorityRunnable);
        // Every thread from this factory gets the same name.
        thread.setName(name);
        return thread;
    }

}
