/*
 * Listener for a task's start, progress count, values, result and completion.
 */
package callbacks;

public interface ProgressCallback<T> {
    void accept(T value);

    void onComplete();

    void onStart();

    void onProgress(long progress);

    void onResult(T value);
}
