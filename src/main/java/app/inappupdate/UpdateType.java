package app.inappupdate;

/**
 * InAppUpdater starts the immediate flow for REQUIRED and the flexible flow for RECOMMENDED. NONE
 * starts nothing.
 */
public enum UpdateType {
    REQUIRED,
    RECOMMENDED,
    NONE;

    private static final Ka.a_2 entries = Ka.b_2.a(values());
}
