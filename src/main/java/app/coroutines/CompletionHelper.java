package app.coroutines;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CompletionHelper {
  /**
   * Alias for completeOnce with identical arguments.
   */
  public static final void complete(AtomicBoolean completed, AtomicReference errorRef, Ref.ObjectRef handlerRef, Throwable error, Function0 callback) {
	completeOnce(completed, errorRef, handlerRef, error, callback);
  }

  // Only the first caller stores the error and notifies the callback and handler.
  public static final void completeOnce(AtomicBoolean completed, AtomicReference errorRef, Ref.ObjectRef handlerRef, Throwable error, Function0 callback) {
	if (completed.compareAndSet(false, true)) {
	  // The error is stored before the callback runs, so the callback can already read it from
	  // errorRef.
	  errorRef.set(error);
	  callback.invoke();
	  Function1 handler = (Function1) handlerRef.element;
	  // A null handler skips notification; a null error is still stored and passed on.
	  if (handler != null)
		handler.invoke(error);
	} 
  }

  // When bit 0x10 of the mask is set, the no-op callback replaces the given one.
  public static void completeOnceWithDefaults(AtomicBoolean completed, AtomicReference errorRef, Ref.ObjectRef handlerRef, Throwable error, Function0 callback, int mask, Object marker) {
	// All other mask bits are ignored, and marker is never read.
	completeOnce(completed, errorRef, handlerRef, error, (mask & 0x10) != 0 ? NoOpCallback.instance : callback);
  }

  /**
   * Shared stateless instance whose invoke only returns Unit.INSTANCE.
   */
  public static final class NoOpCallback implements Function0 {
	public static final NoOpCallback instance = new NoOpCallback();

	public final void doNothing() {
	}

	@Override
	public Object invoke() {
	  doNothing();
	  return Unit.INSTANCE;
	}
  }
}
