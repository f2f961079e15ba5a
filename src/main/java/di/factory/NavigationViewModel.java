/*
 * View model that keeps the NavigationHandler given to its constructor for its own lifetime.
 */
package di.factory;

import androidx.lifecycle.ViewModel;

import navigation.NavigationHandler;

/**
 * View model over the navigation handler.
 */
public final class NavigationViewModel extends ViewModel {
    private final NavigationHandler navigationHandler;

    public NavigationViewModel(NavigationHandler navigationHandler) {
        this.navigationHandler = navigationHandler;
    }
}
