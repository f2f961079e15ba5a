package locale;

import java.util.Locale;

/**
 * Supplies the current system locales and parses language tags.
 */
public interface LocaleProvider {

    LocaleSet getLocales();

    Locale forLanguageTag(String languageTag);
}
