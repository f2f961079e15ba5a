package com.quanorix.framework.taskworker;

/**
 * Marker interface.
 */
public interface TaskHandler {

}
