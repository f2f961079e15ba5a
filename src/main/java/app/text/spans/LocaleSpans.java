package app.text.spans;

import app.text.paint.PaintTarget;

import app.util.ListUtil;

import locale.LocaleItem;
import locale.LocaleSet;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public final class LocaleSpans {

    public static final LocaleSpans INSTANCE = new LocaleSpans();

    private LocaleSpans() {
    }

    /**
     * Builds a LocaleSpan that keeps the set's iteration order. An empty set gives an empty
     * LocaleList. Android's LocaleList throws IllegalArgumentException on duplicate locales and
     * NullPointerException on a null one.
     */
    public final Object toLocaleSpan(LocaleSet localeSet) {
        Collection<Locale> arrayList = new ArrayList<>(ListUtil.sizeOrDefault(localeSet, 10));
        for (LocaleItem localeItem : localeSet) {
            arrayList.add(localeItem.getLocale());
        }
        Locale[] locales = arrayList.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        LocaleList localeList = new LocaleList(localesCopy);
        return new LocaleSpan(localeList);
    }

    /**
     * Same conversion as toLocaleSpan, but the list goes onto the paint instead of into a span.
     */
    public final void applyTextLocales(PaintTarget paintTarget, LocaleSet localeSet) {
        Collection<Locale> arrayList = new ArrayList<>(ListUtil.sizeOrDefault(localeSet, 10));
        for (LocaleItem localeItem : localeSet) {
            arrayList.add(localeItem.getLocale());
        }
        Locale[] locales = arrayList.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        paintTarget.setTextLocales(new LocaleList(localesCopy));
    }
}
