package app.work2;

import app.concurrent.ResultFuture;

/** Holds the state of an operation and its future. */
final class StateFutureHolder implements OperationState {
  private final androidx.lifecycle.y_2 state;
  private final ResultFuture future;

  /**
   * Both arguments are stored as given, and neither is checked for null.
   */
  public StateFutureHolder(androidx.lifecycle.y_2 provider, ResultFuture operationFuture) {
    super();
    state = provider;
    future = operationFuture;
  }
}
