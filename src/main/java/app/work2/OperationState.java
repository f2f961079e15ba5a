package app.work2;

/**
 * States an operation can report: success, in progress or failure.
 */
public interface OperationState {
  /**
   * Shared instances. The private constructors mean no code outside OperationState can create
   * another Success or InProgress.
   */
  final Status2.Success SUCCESS = new OperationState.Status2.Success();
  final Status2.InProgress IN_PROGRESS = new OperationState.Status2.InProgress();


  abstract class Status2 {

    public static final class Success extends Status2 {

      @Override
      public String toString() {
        return "SUCCESS";
      }

      private Success() {
      }
    }

    public static final class InProgress extends Status2 {

      @Override
      public String toString() {
        return "IN_PROGRESS";
      }

      private InProgress() {
      }
    }

    public static final class Failure extends Status2 {

      private final Throwable cause;

      @Override
      public String toString() {
        // A null cause throws NullPointerException here. A cause without a message prints "FAILURE
        // (null)".
        return "FAILURE (" + cause.getMessage() + ")";
      }

      public Failure(Throwable throwable) {
        super();
        cause = throwable;
      }
    }

    /**
     * The package-private constructor keeps subclasses inside app.work2.
     */
    Status2() {
      super();
    }
  }
}
