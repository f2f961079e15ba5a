/*
 * Contract for a registry that takes values, has a settable delay and adds or removes
 * ProgressCallback listeners.
 */
package callbacks;

public interface CallbackRegistry<T> {
    void setDelay(long delay);

    void accept(T value);

    void onResult(T value);

    ProgressCallbackAdapter getSubscription();

    void addListener(ProgressCallback<T> listener);

    void removeListener(ProgressCallback<T> listener);
}
