/*
 * Static pass-throughs that set the maximum scroll offsets or a virtual-descendant source on an
 * AccessibilityRecord. Each one forwards its arguments unchanged to the matching platform method.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
        record.setMaxScrollX(scrollX);
    }
    public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
        record.setMaxScrollY(scrollY);
    }
    /**
     * virtualDescendantId picks a virtual child within source and is passed on as given.
     */
    public static void setSource(AccessibilityRecord record, View source, int virtualDescendantId) {
        record.setSource(source, virtualDescendantId);
    }
}
