package base;

import android.app.Application;

/**
 * The application's link to android.app.Application; BaseMainApplication injects the application
 * before this onCreate runs.
 */
public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
