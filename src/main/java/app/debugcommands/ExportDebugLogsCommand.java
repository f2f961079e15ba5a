/*
 * Debug command that copies the .log files of a source directory into an export directory. execute
 * runs exportLogFiles on the RxJava io scheduler and returns at once. Every error is dropped, so
 * the caller never learns of a failed or partial export.
 */
package app.debugcommands;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

import androidx.annotation.Nullable;

import app.debug.DebugCommand;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExportDebugLogsCommand implements DebugCommand {
    private final File sourceDir;
    private final File exportDir;

    public ExportDebugLogsCommand(File sourceDir, @Nullable File exportDir) {
        this.sourceDir = sourceDir;
        // May be null. exportLogFiles then throws NullPointerException, and execute discards it.
        this.exportDir = exportDir;
    }

    // copies every *.log file of the source directory into the export directory
    private void exportLogFiles() throws IOException {
        File[] logFiles = this.sourceDir.listFiles((dir, name) -> name.endsWith(".log"));
        // listFiles gives null when the source is not a readable directory, so the export stops
        // here before any copy.
        Objects.requireNonNull(logFiles);
        // Without shared storage there is no export directory, and nothing is exported.
        Objects.requireNonNull(this.exportDir);
        for (File fromFile : logFiles) {
            // Directories whose names end in .log are skipped.
            if (fromFile.isFile()) {
                File toFile = new File(this.exportDir, fromFile.getName());
                try (FileChannel fromChannel = new FileInputStream(fromFile).getChannel()) {
                    // FileOutputStream truncates any file of the same name, so a repeat export
                    // overwrites the earlier copies.
                    try (FileChannel toChannel = new FileOutputStream(toFile).getChannel()) {
                        toChannel.transferFrom(fromChannel, 0, fromChannel.size());
                    }
                }
            }
        }
    }

    @Override
    public void execute(String argument) {
        Completable.fromAction(() -> exportLogFiles()).subscribeOn(Schedulers.io()).onErrorComplete().subscribe();
    }

    @Override
    public String getName() {
        return "export_debug_logs";
    }
}
