package app.settings;

/**
 * Key of a typed setting; keys compare by identity.
 */
public final class SettingKey {
}
