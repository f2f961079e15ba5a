package base;

import android.app.Application;

import com.google.firebase.FirebaseApp;

/**
 * The application's link to android.app.Application; BaseMainApplication injects the application
 * before this onCreate runs.
 */
public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase reads its options from the resources and its components from the manifest.
        FirebaseApp.initializeApp(this);
    }
}
