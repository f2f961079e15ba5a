package app.update.di;

import com.quanorix.core.application.universal.update.domain.AppUpdateStateChecker;

/**
 * The update domain's handle on the app-update state checker; AppUpdateStateHandlerFactory, its only
 * caller, calls nothing but the constructor.
 */
public class AppUpdateStateHandler {
    private final AppUpdateStateChecker checker;

    public AppUpdateStateHandler(AppUpdateStateChecker checker) {
        this.checker = checker;
    }
}
