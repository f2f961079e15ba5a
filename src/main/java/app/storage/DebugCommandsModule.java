/*
 * Dagger module that adds five debug commands to the singleton component's multibound set of
 * DebugCommand. Each @Binds method has no body and only maps a concrete command type to the
 * interface, so Dagger builds each command through that command's own binding.
 */
package app.storage;

import androidx.annotation.NonNull;

import app.debugcommands.CreateErrorLogCommand;
import app.debugcommands.ChangeLoginServerCommand;
import app.debugcommands.ExportDebugLogsCommand;
import app.debugcommands.OpenExternalLinksCommand;
import app.debugcommands.ChangeServerCommand;
import app.debug.DebugCommand;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

/**
 * Each method contributes one command to the application component's Set<DebugCommand>.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract interface DebugCommandsModule {
    @Binds
    @IntoSet
    public abstract DebugCommand bindCreateErrorLogCommand(@NonNull CreateErrorLogCommand command);

    @Binds
    @IntoSet
    public abstract DebugCommand bindChangeLoginServerCommand(@NonNull ChangeLoginServerCommand command);

    @Binds
    @IntoSet
    public abstract DebugCommand bindExportDebugLogsCommand(@NonNull ExportDebugLogsCommand command);

    @Binds
    @IntoSet
    public abstract DebugCommand bindOpenExternalLinksCommand(@NonNull OpenExternalLinksCommand command);

    @Binds
    @IntoSet
    public abstract DebugCommand bindChangeServerCommand(@NonNull ChangeServerCommand command);
}
