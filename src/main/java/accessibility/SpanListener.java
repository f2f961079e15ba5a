/*
 * Callback for span clicks on a host view, plus an empty abstract Span base with seven empty
 * abstract subclasses that mark kinds of span.
 */
package accessibility;

import android.view.View;

public interface SpanListener {
    boolean onSpanClicked(View host, Span span);

    abstract class Span {
    }

    abstract class ButtonSpan extends Span {
    }

    abstract class ImageSpan extends Span {
    }

    abstract class IconSpan extends Span {
    }

    abstract class UrlSpan extends Span {
    }

    abstract class LinkSpan extends Span {
    }

    abstract class StyleSpan extends Span {
    }

    abstract class TextSpan extends Span {
    }
}
