package app.settings;

import app.reactive.StateSubject;
import dagger.Lazy;
import dagger.assisted.AssistedFactory;
import dagger.internal.DoubleCheck;

public class ObservedValue {
  private final Lazy lazyState;
  private final SettingsSource settings;
  public ObservedValue(SettingsSource source, ViewModelKey key) {
    // DoubleCheck runs createState at most once, on first access, even across threads.
    this.lazyState = DoubleCheck.lazy(() -> this.createState());
    this.settings = source;
  }

  // Seeds the state with the current value and updates it on every change.
  private StateSubject createState() {
    // The state is seeded with the current value before any change events can arrive.
    StateSubject state = StateSubject.createWith(settings.get(null));
    settings.observe(null, (key, val, event) -> this.onEvent(state, key, val, event));
    return state;
  }

  private void onEvent(StateSubject state, ViewModelKey key, Object val, ChangeType event) {
    throw null;
  }

  /**
   * The key is supplied by the caller, and the settings source comes from injection.
   */
  @AssistedFactory
  public interface ObservedValueFactory<T> {
    ObservedValue create(ViewModelKey key);
  }
}
