/*
 * Deprecated marker interface with no methods.
 */
package com.quanorix.framework.taskworker;

@Deprecated
public interface LegacyTaskWorker {}
