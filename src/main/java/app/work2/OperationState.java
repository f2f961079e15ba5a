/*
 * Status is modelled under State, whose package-private constructor keeps subclasses in this
 * package. Success and InProgress have private constructors and are shared through the SUCCESS and
 * IN_PROGRESS constants, while each Failure is built with its own cause.
 */
package app.work2;

/**
 * States an operation can report: success, in progress or failure.
 */
public interface OperationState {
  final State.Success SUCCESS = new OperationState.State.Success();
  final State.InProgress IN_PROGRESS = new OperationState.State.InProgress();


  abstract class State {

    public static final class Success extends State {

      @Override
      public String toString() {
        return "SUCCESS";
      }

      private Success() {
      }
    }

    public static final class InProgress extends State {

      @Override
      public String toString() {
        return "IN_PROGRESS";
      }

      private InProgress() {
      }
    }

    public static final class Failure extends State {

      private final Throwable cause;

      @Override
      public String toString() {
        // For a cause whose message is timeout, this prints FAILURE (timeout). A null message
        // prints as FAILURE (null).
        return "FAILURE (" + cause.getMessage() + ")";
      }

      public Failure(Throwable throwable) {
        super();
        cause = throwable;
      }
    }

    State() {
      super();
    }
  }
}
