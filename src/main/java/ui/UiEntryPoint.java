package ui;

import com.quanorix.myeset.main.presentation.MainActivity;

/**
 * Activity-level injector of MainActivity.
 */
public interface UiEntryPoint {
    void injectMainActivity(MainActivity activity);
}
