package app.settings;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import events.EventHandler;
import app.json.Registry;
import app.tree.IndexedNodeVisitor;
import app.tree.NodeDescriptor;

/**
 * A keyed settings store that can also notify listeners about changes.
 */
public interface SettingsSource extends EventHandler {
  static final Object EMPTY_LOCK = new Object();

  <T extends IndexedNodeVisitor> void save(ViewModelKey key, T item);

  /**
   * True when a value is stored under key.
   */
  boolean contains(ViewModelKey key);

  <T extends IndexedNodeVisitor> void saveAll(ViewModelKey key, List<T> items);

  <T> void saveValue(ViewModelKey key, T value);

  /**
   * Removes whatever is stored under key.
   */
  void removeKey(ViewModelKey key);

  /**
   * Writes every entry of values in one call.
   */
  void putAll(Map<ViewModelKey, Object> values);

  <T extends IndexedNodeVisitor> List<NodeDescriptor> loadItems(ViewModelKey key);

  <T extends IndexedNodeVisitor> List<T> loadList(ViewModelKey key);

  <T extends IndexedNodeVisitor> void update(ViewModelKey key, T item);

  void clear();

  <T> T get(ViewModelKey key);

  /**
   * Callers may rely on a non-null result.
   */
  @NonNull
  Registry getState();

  void removeItem(ViewModelKey key);

  <T extends IndexedNodeVisitor> void saveItem(ViewModelKey key, T item);

  <T extends IndexedNodeVisitor> void updateAll(ViewModelKey key, List<T> items);

  /**
   * Registers listener for changes to key.
   */
  void observe(ViewModelKey key, ChangeListener listener);

  /**
   * Registers listener without binding it to a single key.
   */
  void addGlobalListener(ChangeListener listener);
}
