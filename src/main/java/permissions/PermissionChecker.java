package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Tells whether the app holds a runtime permission.
 */
public class PermissionChecker {
    private final Context context;

    @Inject
    public PermissionChecker(@ApplicationContext Context context) {
        this.context = context;
    }

    public boolean isGranted(Permission.Type type) {
        return ContextCompat.checkSelfPermission(context, type.get()) == PackageManager.PERMISSION_GRANTED;
    }
}
