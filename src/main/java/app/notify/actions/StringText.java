/*
 * Immutable notification text holding a header, a detail line and an optional longer body.
 * Equality, hashing and toString cover all three fields. Only bigText is treated as possibly null
 * by hashCode, while equals compares every field null-safely.
 */
package app.notify.actions;

import kotlin.jvm.internal.Intrinsics;

public final class StringText implements AppNotification.Text {

    private final String bigText;
    private final String detail;
    private final String header;

    public StringText(String header, String detail, String bigText) {
        this.header = header;
        this.detail = detail;
        this.bigText = bigText;
    }

    public String getHeader() {
        return this.header;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getBigText() {
        return this.bigText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringText)) {
            return false;
        }
        StringText stringText = (StringText) obj;
        // Null-safe comparisons, so two null bigText values count as equal.
        if (!Intrinsics.areEqual(this.header, stringText.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, stringText.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bigText, stringText.bigText)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Header and detail are hashed directly, but a null bigText contributes 0: header hash 1,
        // detail hash 2 and null bigText give (1*31+2)*31+0 = 1023.
        int result = ((this.header.hashCode() * 31) + this.detail.hashCode()) * 31;
        String str = this.bigText;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "StringText(header=" + this.header + ", detail=" + this.detail + ", bigText=" + this.bigText + ')';
    }
}
