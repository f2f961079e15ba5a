/*
 * A ClickableSpan that, when clicked, performs an accessibility action on a host node and passes
 * this span's id in the action arguments under the key ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ClickableAccessibilitySpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeInfoCompat host;
    private final int actionId;

    public ClickableAccessibilitySpan(int spanId, AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Each click builds a fresh Bundle; the clicked view is ignored and only the stored host
        // and actionId are used.
        Bundle params = new Bundle();
        params.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.performAction(actionId, params);
    }
}
