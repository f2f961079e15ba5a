/*
 * Empty abstract class passed around by TaskStore and TaskWorker as task information.
 */
package com.quanorix.framework.taskworker;

public abstract class TaskInfo {
}
