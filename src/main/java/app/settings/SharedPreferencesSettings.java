/*
 * Implements SettingsEditor on Android SharedPreferences: reads go straight to the preferences,
 * and writes go through one Editor created in the constructor. Auto-commit starts on, so each
 * write commits at once. After disableAutoCommit, writes stay staged until commit or
 * enableAutoCommit. Reads see only committed values.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.HashMap;
import java.util.Iterator;

public final class SharedPreferencesSettings implements SettingsEditor {
  private boolean autoCommit;
  /**
   * One editor is shared by all writes, so everything staged while auto-commit is off goes out in
   * the next commit.
   */
  private Editor editor;
  private HashMap pending;
  private SharedPreferences preferences;

  public SharedPreferencesSettings(SharedPreferences preferences) {
    super();
    this.autoCommit = true;
    this.pending = new HashMap();
    this.preferences = preferences;
    this.editor = preferences.edit();
  }

  /**
   * When auto-commit is off, the change stays staged in the editor.
   */
  private void commitIfAuto() {
    if (this.autoCommit) {
      this.editor.commit();
    }

  }

  @Override
  public void clear() {
    // Editor.clear is applied before the other edits in the same commit, so puts staged alongside
    // it survive.
    this.editor.clear();
    this.commitIfAuto();
  }

  @Override
  public void commit() {
    this.editor.commit();
  }

  @Override
  public Object getObject(SettingKey settingKey) {
    throw null;
  }

  @Override
  public long getLong(String key, long def) {
    return this.preferences.getLong(key, def);
  }

  @Override
  public void putLong(String key, long val) {
    this.editor.putLong(key, val);
    this.commitIfAuto();
  }


  @Override
  public void enableAutoCommit() {
    this.autoCommit = true;
    // Commits at once so that writes staged while auto-commit was off are not left pending.
    this.commit();
  }

  // Booleans are stored as ints: 1 for true, 0 for false.
  @Override
  public boolean getBoolean(String key, boolean def) {
    // -1 marks a missing key: a stored 1 gives true, 0 gives false, and absence returns def. A
    // stored -1, which putBoolean never writes, also returns def.
    int v = this.preferences.getInt(key, -1);
    return v != -1 ? (v == 1) : def;
  }

  @Override
  public float getFloat(String key, float def) {
    return this.preferences.getFloat(key, def);
  }

  @Override
  public int getInt(String key, int def) {
    return this.preferences.getInt(key, def);
  }

  @Override
  public String getString(String key, String def) {
    return this.preferences.getString(key, def);
  }

  @Override
  public void putBoolean(String key, boolean val) {
    int v = val ? 1 : 0;
    this.editor.putInt(key, v);
    this.commitIfAuto();
  }

  @Override
  public void putObject(SettingKey key, Object obj) {
    throw null;
  }

  @Override
  public void disableAutoCommit() {
    this.autoCommit = false;
  }

  @Override
  public void putInt(String key, int val) {
    this.editor.putInt(key, val);
    this.commitIfAuto();
  }

  @Override
  public void putFloat(String key, float val) {
    this.editor.putFloat(key, val);
    this.commitIfAuto();
  }

  @Override
  public void putString(String key, String val) {
    this.editor.putString(key, val);
    this.commitIfAuto();
  }

  @Override
  public boolean contains(String key) {
    return preferences.contains(key);
  }

  @Override
  public Enum getEnum(SettingKey key, Enum val) {
    throw null;
  }

  @Override
  public void remove(String key) {
    this.editor.remove(key);

    Iterator iter = pending.keySet().iterator();
    if (iter.hasNext()) {
      throw null;
    } else {
      this.commitIfAuto();
    }
  }
}
