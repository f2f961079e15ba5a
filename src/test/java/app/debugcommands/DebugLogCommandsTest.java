/*
 * Checks the two debug commands against the started app's log files. The io scheduler is made
 * synchronous so log writes finish before files are read. The first test writes an error entry and
 * a console entry, then exports the log directory and compares the copies; the second builds the
 * export command through its factories with shared storage unavailable and checks nothing is
 * exported.
 */
package app.debugcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import app.logging.Logger;
import app.storage.ExportDirectoryFactory;
import app.storage.SourceDirectoryFactory;
import app.storage.StorageModule;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The debug commands write an error entry to the app log and export the log files.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugLogCommandsTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Clears any event source so the next test starts with the app's own dispatch.
        Logger.setEventSource(null);
    }

    private static String read(File file) throws Exception {
        // Reads the whole file with the platform default charset.
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void theErrorCommandWritesAnErrorEntryAndTheLogsAreExported() throws Exception {
        // The started application's log dispatch writes under files/logs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        File logs = new File(context.getFilesDir(), "logs");
        // The export target is the app's external files directory for logs.
        File export = context.getExternalFilesDir("logs");

        new CreateErrorLogCommand().execute(null);
        // Level 64 entries go to the console log, not common.log.
        Logger.withLevel(64).send("console line");
        // The command's entry is written at SEVERE level with a fixed message.
        assertTrue(read(new File(logs, "common.log")).contains("SEVERE 777f0e4759b2ac8e48e7ecd961c0b1ea9f4afd5eab4e68e2c65ea29355475154"));

        new ExportDebugLogsCommand(logs, export).execute("");
        // The exported common.log must match the source file's whole content.
        assertEquals(read(new File(logs, "common.log")), read(new File(export, "common.log")));
        assertTrue(read(new File(export, "java_script_console.log")).contains("INFO console line"));
    }

    @Test
    public void withoutSharedStorageTheExportCommandIsBuiltAndExportsNothing() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // MEDIA_UNKNOWN marks shared storage as unavailable, which the export directory factory
        // depends on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        Context context = RuntimeEnvironment.getApplication();
        StorageModule module = new StorageModule();
        new CreateErrorLogCommand().execute(null);

        // Built through the same factories that dependency injection uses, with the storage module
        // and context supplied directly.
        ExportDebugLogsCommand_Factory.create(SourceDirectoryFactory.create(module, () -> context),
                ExportDirectoryFactory.create(module, () -> context)).get().execute("");
        // No common.log is created in the working directory, the place a relative path resolves
        // to.
        assertFalse(new File("common.log").exists());
    }
}
