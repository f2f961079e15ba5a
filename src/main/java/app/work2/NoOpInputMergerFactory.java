package app.work2;

/**
 * An InputMergerFactory that does nothing: it returns null for every class name.
 */
public final class NoOpInputMergerFactory extends androidx.work.InputMergerFactory {
  /**
   * This is the single shared instance; the private constructor prevents creating others.
   */
  public static final NoOpInputMergerFactory INSTANCE = new NoOpInputMergerFactory();

  private NoOpInputMergerFactory() {
    super();
  }

  @Override
  public androidx.work.InputMerger createInputMerger(String className) {
    return null;
  }
}
