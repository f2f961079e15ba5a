/*
 * Calls a static method by reflection: invokeIsolatedCheck targets the method named isIsolated on
 * the given class. invokeStaticMethod finds it with getDeclaredMethod, invokes it with a null
 * receiver and returns its result. Any Throwable is passed back to the caller unwrapped through
 * rethrow.
 */
package app.ipc;

public abstract class ReflectionInvoker {

  public static Object invokeIsolatedCheck(final Class component, String name, ReflectionArgument... args) {
    return invokeStaticMethod(component, "isIsolated", null, false, args);
  }

  private static Object invokeStaticMethod(
          final Class component,
          final String methodName,
          final Object iArtNotifier,
          boolean expectedNegative,
          ReflectionArgument... args
  ) {
    try {
      Class[] argTypes = new Class[args.length];
      Object[] argValues = new Object[args.length];
      if (args.length > 0) {
        ReflectionArgument firstArg = args[0];
        // arguments are not supported: any argument fails here
        throw null;
      }
      // getDeclaredMethod sees only methods declared on component itself, not inherited ones, and
      // the null receiver works only because the target is static.
      return component.getDeclaredMethod(methodName, argTypes).invoke(null, argValues);
    } catch (Throwable thrown) {
      // An exception thrown inside the target method arrives here wrapped in
      // InvocationTargetException and is rethrown still wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows the original exception, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it never fails, and a checked exception escapes
    // without any throws clause; the RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
