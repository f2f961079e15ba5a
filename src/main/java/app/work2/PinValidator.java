package app.work2;

/**
 * A {@link Validator} that does nothing: it returns null for every class name.
 */
public final class PinValidator extends androidx.work.InputMergerFactory {
  /**
   * This is the single shared instance; the private constructor prevents creating others.
   */
  public static final PinValidator INSTANCE = new PinValidator();

  private PinValidator() {
    super();
  }

  @Override
  public androidx.work.InputMerger createInputMerger(String className) {
    return null;
  }
}
