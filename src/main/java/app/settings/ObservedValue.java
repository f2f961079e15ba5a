/*
 * Exposes one setting as a BehaviorSubject that starts at the key's current value and then
 * receives every value the source reports for that key. The subject is built on the first
 * lazyState.get(), and only then is the source read and the listener registered.
 */
package app.settings;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import dagger.Lazy;
import dagger.assisted.AssistedFactory;
import dagger.internal.DoubleCheck;

public class ObservedValue {
  private final Lazy lazyState;
  private final SettingsSource settings;
  private final SettingKey key;
  public ObservedValue(SettingsSource source, SettingKey key) {
    // DoubleCheck.lazy runs createState at most once, even when callers arrive concurrently.
    this.lazyState = DoubleCheck.lazy(() -> this.createState());
    this.settings = source;
    this.key = key;
  }

  // Seeds the state with the current value and updates it on every change.
  private BehaviorSubject createState() {
    BehaviorSubject state = BehaviorSubject.createDefault(settings.get(key));
    settings.observe(key, (key, val, event) -> this.onEvent(state, key, val, event));
    return state;
  }

  /**
   * The key and change type are ignored, so every event pushes val.
   */
  private void onEvent(BehaviorSubject state, SettingKey key, Object val, ChangeType event) {
    state.onNext(val);
  }

  @AssistedFactory
  public interface ObservedValueFactory<T> {
    ObservedValue create(SettingKey key);
  }
}
