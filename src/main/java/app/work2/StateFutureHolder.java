package app.work2;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds the state of an operation and its future. */
final class StateFutureHolder implements OperationState {
  private final androidx.lifecycle.LiveData state;
  private final ListenableFuture future;

  /**
   * Both arguments are stored as given, and neither is checked for null.
   */
  public StateFutureHolder(androidx.lifecycle.LiveData operationState, ListenableFuture operationFuture) {
    super();
    state = operationState;
    future = operationFuture;
  }
}
