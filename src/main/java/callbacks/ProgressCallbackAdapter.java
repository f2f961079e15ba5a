/*
 * Abstract ProgressCallback base over the raw interface type that implements no methods itself.
 */
package callbacks;

public abstract class ProgressCallbackAdapter implements ProgressCallback {
}
