/*
 * Page-load callbacks that do nothing by default; NO_OP keeps every default, and implementers
 * override only what they need.
 */
package webcontent;

public interface WebPageListener {
    public static final WebPageListener NO_OP = new WebPageListener() {
    };

    default void onError() {
    }

    default void onPageFinished() {
    }

    default void onPageStarted() {
    }

    default void onProgressChanged(int progress) {
    }
}
