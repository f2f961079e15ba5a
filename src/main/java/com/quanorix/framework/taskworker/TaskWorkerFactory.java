/*
 * Dagger factory that builds a new TaskWorkerService on every call, while the factory itself is
 * one shared instance created lazily through a holder class.
 */
package com.quanorix.framework.taskworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata here; get never caches the service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaskWorkerFactory implements Factory<TaskWorkerService> {
    @Override
    public TaskWorkerService get() {
        return createTaskWorker();
    }

    public static TaskWorkerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TaskWorkerService createTaskWorker() {
        return new TaskWorkerService();
    }

    private abstract static class InstanceHolder {
        static final TaskWorkerFactory INSTANCE = new TaskWorkerFactory();
    }
}
