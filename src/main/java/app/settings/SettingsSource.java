/*
 * Settings store addressed by SettingKey that holds plain values and lists of IndexedNodeVisitor
 * items. Changes are reported to per-key listeners registered through observe and to global
 * listeners. It also extends EventHandler, so it can be bound into the event-handler map.
 */
package app.settings;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import events.EventHandler;
import app.json.Registry;
import app.tree.IndexedNodeVisitor;
import app.tree.NodeDescriptor;

public interface SettingsSource extends EventHandler {
  static final Object EMPTY_LOCK = new Object();

  <T extends IndexedNodeVisitor> void save(SettingKey key, T item);

  boolean contains(SettingKey key);

  <T extends IndexedNodeVisitor> void saveAll(SettingKey key, List<T> items);

  <T> void saveValue(SettingKey key, T value);

  void removeKey(SettingKey key);

  void putAll(Map<SettingKey, Object> values);

  <T extends IndexedNodeVisitor> List<NodeDescriptor> loadItems(SettingKey key);

  <T extends IndexedNodeVisitor> List<T> loadList(SettingKey key);

  <T extends IndexedNodeVisitor> void update(SettingKey key, T item);

  void clear();

  <T> T get(SettingKey key);

  @NonNull
  Registry getState();

  void removeItem(SettingKey key);

  <T extends IndexedNodeVisitor> void saveItem(SettingKey key, T item);

  <T extends IndexedNodeVisitor> void updateAll(SettingKey key, List<T> items);

  /**
   * ObservedValue registers here and pushes whatever value the listener receives for the key.
   */
  void observe(SettingKey key, ChangeListener listener);

  void addGlobalListener(ChangeListener listener);
}
