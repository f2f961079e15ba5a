/*
 * Abstracts the source of system locales and the parsing of language tags into Locale objects.
 */
package locale;

import java.util.Locale;

public interface LocaleProvider {

    androidx.compose.ui.text.intl.LocaleList getLocales();

    Locale forLanguageTag(String languageTag);
}
