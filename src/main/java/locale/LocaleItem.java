/*
 * Wraps a java.util.Locale so that equality, hashing and text form all go through its BCP 47
 * language tag. The string constructor gets its Locale from the provider held by
 * LocaleProviderHolder.
 */
package locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleItem {

    public static final Companion companion = new Companion(null);

    private final Locale locale;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public LocaleItem(String languageTag) {
        this(LocaleProviderHolder.instance().forLanguageTag(languageTag));
    }


    public final String getLanguageTag() {
        return this.locale.toLanguageTag();
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof LocaleItem)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            // Two items are equal when their tags match, which keeps equals in line with hashCode.
            // For example, two separate Locale objects for "en-US" count as one item.
            return Intrinsics.areEqual(this.getLanguageTag(), ((LocaleItem)other).getLanguageTag());
        }
    }

    public int hashCode() {
        return this.getLanguageTag().hashCode();
    }

    public String toString() {
        return this.getLanguageTag();
    }
}
