package app.coroutines;

import core.VoidValue;

import functions.OnUpdateCallback;
import functions.Predicate;

import runtime.MutableRef;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CompletionHelper {
  /**
   * Alias for completeOnce with identical arguments.
   */
  public static final void complete(AtomicBoolean atomicBoolean, AtomicReference atomicReference, MutableRef handlerRef, Throwable error, OnUpdateCallback callback) {
	completeOnce(atomicBoolean, atomicReference, handlerRef, error, callback);
  }

  // Only the first caller stores the error and notifies the callback and handler.
  public static final void completeOnce(AtomicBoolean atomicBoolean, AtomicReference atomicReference, MutableRef handlerRef, Throwable error, OnUpdateCallback callback) {
	if (atomicBoolean.compareAndSet(false, true)) {
	  // The error is stored before the callback runs, so the callback can already read it from
	  // atomicReference.
	  atomicReference.set(error);
	  callback.onUpdate();
	  Predicate handler = (Predicate) handlerRef.element;
	  // A null handler skips notification; a null error is still stored and passed on.
	  if (handler != null)
		handler.invoke(error);
	} 
  }

  // When bit 0x10 of the mask is set, the no-op callback replaces the given one.
  public static void completeOnceWithDefaults(AtomicBoolean atomicBoolean, AtomicReference atomicReference, MutableRef handlerRef, Throwable error, OnUpdateCallback callback, int mask, Object marker) {
	// All other mask bits are ignored, and marker is never read.
	completeOnce(atomicBoolean, atomicReference, handlerRef, error, (mask & 0x10) != 0 ? NoOpCallback.instance : callback);
  }

  /**
   * Shared stateless instance whose onUpdate only returns VoidValue.INSTANCE.
   */
  public static final class NoOpCallback implements OnUpdateCallback {
	public static final NoOpCallback instance = new NoOpCallback();

	public final void doNothing() {
	}

	@Override
	public Object onUpdate() {
	  doNothing();
	  return VoidValue.INSTANCE;
	}
  }
}
