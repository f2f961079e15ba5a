package screen;

import device.state.ScreenState;

import io.reactivex.rxjava3.core.Observable;

/**
 * Screen on, off and unlock events.
 */
public interface ScreenEventSource {
    Observable<ScreenState> screenEvents();
}
