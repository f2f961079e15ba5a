/*
 * Interface for a key-value settings store with typed getters that take a fallback default, typed
 * putters, removal and clearing, plus an auto-commit switch and an explicit commit.
 */
package app.settings;

public interface SettingsEditor {
  void disableAutoCommit();

  void enableAutoCommit();

  boolean contains(String key);

  void clear();

  boolean getBoolean(String key, boolean def);

  float getFloat(String key, float def);

  int getInt(String key, int def);

  long getLong(String key, long def);

  String getString(String key, String def);

  void commit();

  Object getObject(SettingKey key);

  Enum<?> getEnum(SettingKey key, Enum<?> def);

  void putBoolean(String key, boolean val);

  void putFloat(String key, float val);

  void putInt(String key, int val);

  void putLong(String key, long val);

  void putString(String key, String val);

  void putObject(SettingKey key, Object val);

  void remove(String key);
}
