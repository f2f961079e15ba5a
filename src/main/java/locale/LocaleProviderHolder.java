package locale;

/**
 * Holds the one locale provider that locale items resolve language tags through.
 */
final class LocaleProviderHolder {
    private static final LocaleProvider INSTANCE = new DefaultLocaleProvider();

    private LocaleProviderHolder() {
    }

    static LocaleProvider instance() {
        return INSTANCE;
    }
}
