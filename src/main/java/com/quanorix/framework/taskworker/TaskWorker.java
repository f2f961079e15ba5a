/*
 * Worker contract: receives a result by request id and exposes its task info.
 */
package com.quanorix.framework.taskworker;

public interface TaskWorker {

    void deliverResult(int requestId, Object result);

    TaskInfo getInfo();

}
