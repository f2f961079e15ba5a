package base;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import com.quanorix.framework.components.ComponentManager;

import app.logging.Logger;

import dagger.hilt.android.EntryPointAccessors;

import kotlinx.coroutines.CoroutineScopeKt;

import startup.ApplicationEntryPoint;

/**
 * The application's link to android.app.Application; BaseMainApplication injects the application
 * before this onCreate runs. It starts the components and the features.
 */
public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase reads its options from the resources and its components from the manifest.
        FirebaseApp.initializeApp(this);
        ApplicationEntryPoint entryPoint = EntryPointAccessors.fromApplication(this, ApplicationEntryPoint.class);
        ComponentManager.getInstance().init(this);
        entryPoint.getAppStartup().start(CoroutineScopeKt.MainScope());
        // From here on the facade's entries reach the log files and the crash reporter.
        Logger.setEventSource(entryPoint.getLogDispatcher());
    }
}
