/*
 * Bridges Compose locale lists to Android platform text APIs. Both methods convert each Compose
 * locale to its java.util.Locale in iteration order, build an android.os.LocaleList from the
 * result, and then either wrap it in a LocaleSpan or set it on a paint. The two conversions are
 * identical, so any change to the mapping must be made in both.
 */
package app.text.spans;

import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.intl.LocaleList;

import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class LocaleSpans {

    public static final LocaleSpans INSTANCE = new LocaleSpans();

    private LocaleSpans() {
    }

    public final Object toLocaleSpan(LocaleList localeSet) {
        // The list is presized to the input's size when the input is a Collection, otherwise to
        // 10.
        Collection<Locale> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        for (androidx.compose.ui.text.intl.Locale localeItem : localeSet) {
            arrayList.add(localeItem.getPlatformLocale());
        }
        // The copy gives the varargs LocaleList constructor its own array; an empty input yields
        // an empty LocaleList.
        Locale[] locales = arrayList.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        // The platform LocaleList rejects repeated locales with IllegalArgumentException, so
        // duplicates in the input fail here.
        android.os.LocaleList localeList = new android.os.LocaleList(localesCopy);
        // The return type is Object, so callers must cast to LocaleSpan themselves.
        return new LocaleSpan(localeList);
    }

    public final void applyTextLocales(AndroidTextPaint paintTarget, LocaleList localeSet) {
        Collection<Locale> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        for (androidx.compose.ui.text.intl.Locale localeItem : localeSet) {
            arrayList.add(localeItem.getPlatformLocale());
        }
        Locale[] locales = arrayList.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        // This overwrites whatever locales the paint had before with the converted list, in the
        // same order.
        paintTarget.setTextLocales(new android.os.LocaleList(localesCopy));
    }
}
