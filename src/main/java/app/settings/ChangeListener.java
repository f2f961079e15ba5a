/*
 * Callback that receives a changed setting's key, its new value and the kind of change.
 */
package app.settings;

public interface ChangeListener {
  void onChanged(SettingKey key, Object value, ChangeType type);
}
