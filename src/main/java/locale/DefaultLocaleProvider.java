/*
 * Supplies the system locales as a Compose LocaleList and turns language tags into Locale objects.
 * getLocales caches the converted list and rebuilds it only when LocaleList.getDefault returns a
 * different object from the one last converted. The lock keeps the two cache fields in step across
 * threads. forLanguageTag logs a malformed tag but still returns the locale that results.
 */
package locale;

import androidx.compose.ui.text.platform.SynchronizedObject;

import kotlin.jvm.internal.Intrinsics;

import android.os.LocaleList;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

public final class DefaultLocaleProvider implements LocaleProvider {

    private final SynchronizedObject lock = new SynchronizedObject();

    private LocaleList cachedLocales;

    private androidx.compose.ui.text.intl.LocaleList cachedLocaleSet;

    /**
     * @return the currently set system's locales
     */
    @Override
    public androidx.compose.ui.text.intl.LocaleList getLocales() {
        LocaleList cacheableLocaleList = LocaleList.getDefault();
        synchronized (this.lock) {
            if (this.cachedLocaleSet == null) {
                cacheLocales(cacheableLocaleList);
            } else if (cacheableLocaleList != this.cachedLocales) {
                cacheLocales(cacheableLocaleList);
            }
            return this.cachedLocaleSet;
        }
    }

    @Override
    public Locale forLanguageTag(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        // Locale.forLanguageTag does not throw on a malformed tag. It returns the undetermined
        // locale, whose tag is "und"; "en_US" gives this result, for example.
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            Log.e(
                    LocaleLog.tag(),
                    "The language tag " + languageTag + " is not well-formed. "
                            + "Locale is resolved to Undetermined. "
                            + "Note that underscore '_' is not a valid subtag delimiter "
                            + "and must be replaced with '-'.");
        }
        return locale;
    }

    private void cacheLocales(LocaleList updatedLocaleList) {
        int size = updatedLocaleList.size();
        ArrayList locales = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            // Each platform Locale is wrapped in a LocaleItem, keeping the system's preference
            // order.
            locales.add(new LocaleItem(updatedLocaleList.get(i)));
        }
        this.cachedLocaleSet = new androidx.compose.ui.text.intl.LocaleList(locales);
        this.cachedLocales = updatedLocaleList;
    }

}
