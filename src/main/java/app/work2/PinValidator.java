package app.work2;

/**
 * A {@link Validator} that does nothing: it returns null for every class name.
 */
public final class PinValidator extends Validator {
  /**
   * This is the single shared instance; the private constructor prevents creating others.
   */
  public static final PinValidator INSTANCE = new PinValidator();

  private PinValidator() {
    super();
  }

  @Override
  public Void resolveClassName(String className) {
    return null;
  }
}
