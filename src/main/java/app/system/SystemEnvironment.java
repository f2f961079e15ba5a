/*
 * Holds the resources, UI mode manager, content resolver and storage directories handed to it,
 * after a Kotlin null check on each one.
 */
package app.system;

import kotlin.jvm.internal.Intrinsics;
import storage.StorageDirectories;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.res.Resources;

public final class SystemEnvironment {
    private final ContentResolver contentResolver;
    private final Resources resources;
    private final StorageDirectories storageDirectories;
    private final UiModeManager uiModeManager;

    /**
     * The checks run in parameter order and all come before the assignments, so a null argument
     * stops construction before any field is set.
     */
    public SystemEnvironment(Resources resources, UiModeManager uiModeManager, ContentResolver contentResolver, StorageDirectories storageDirectories) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(uiModeManager, "uiModeManager");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(storageDirectories, "storageDirectories");
        this.resources = resources;
        this.uiModeManager = uiModeManager;
        this.contentResolver = contentResolver;
        this.storageDirectories = storageDirectories;
    }
}
