/*
 * A single inject method through which a component gives an ExternalConfigActivity its
 * dependencies.
 */
package ui;

import com.quanorix.myeset.main.presentation.ExternalConfigActivity;

/**
 * Activity-level injector of ExternalConfigActivity.
 */
public interface ScreenEntryPoint {
    void injectExternalConfigActivity(ExternalConfigActivity activity);
}
