/*
 * Abstract class whose only member is a result callback taking a code and a value.
 */
package com.quanorix.framework.taskworker;

public abstract class TaskCallbacks {

    public interface ResultCallback {
        void onResult(int resultCode, Object result);
    }

}
