/*
 * Checks how Logger entries are routed by LogDispatcher. Application entries go to
 * logs/common.log, level 64 and 256 entries go to logs/java_script_console.log, and entries at
 * SEVERE level also reach the crash sink. The io scheduler is made synchronous so files can be
 * read right after logging. One test uses the started app's own dispatcher; the other installs one
 * over a temporary folder with a listener that records crash messages.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import eventlog.EventListener;
import events.Event;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogDispatcherTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Messages that reached the crash sink, in arrival order.
   */
  private final List<String> crashReports = new ArrayList<>();

  private final EventListener crashSink = new EventListener() {
    @Override
    public void onEvent(Event event) {
      crashReports.add(event.getMessage());
    }

    @Override
    public int getType() {
      return 272;
    }
  };

  @After
  public void tearDown() {
    // Removes the installed dispatcher so later tests fall back to the app's own.
    Logger.setEventSource(null);
    RxJavaPlugins.reset();
  }

  private String read(String name) throws Exception {
    // Each dispatcher here writes under logs in the temporary folder.
    return new String(Files.readAllBytes(new File(dir.getRoot(), "logs/" + name).toPath()));
  }

  @Test
  public void theStartedAppsFacadeWritesToItsLogFile() throws Exception {
    // Trampoline makes each write finish before log returns.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    // With no event source installed, the entry goes through the app's own dispatcher into its
    // files directory.
    Logger.withLevel(4).log("started app entry");
    File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs/common.log");
    assertTrue(new String(Files.readAllBytes(log.toPath())).contains("INFO started app entry"));
  }

  @Test
  public void facadeEntriesReachTheLogFilesAndTheCrashSinkByTheirLevel() throws Exception {
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    // The crash sink is given as a supplier and the version string is fixed at "1.0".
    Logger.setEventSource(new LogDispatcher(new LogHandlerProvider(dir.getRoot().getPath(), () -> crashSink, "1.0")));

    // Level 4 is written as INFO, with the value appended as "attempt:2".
    Logger.withLevel(4).withValue("attempt", 2).log("app info");
    Logger.warning().log("app warning");
    // An entry with a throwable is written at SEVERE with the exception's class and message.
    Logger.create().withThrowable(new IllegalStateException("broken")).log("app failure");
    // Level 64 goes to the console log as INFO, with the field appended as "source:page.js".
    Logger.withLevel(64).addField("source", "page.js").send("console line");
    // Level 256 goes to the console log as SEVERE.
    Logger.withLevel(256).send("console error");

    String common = read("common.log");
    assertTrue(common.contains("INFO app info attempt:2"));
    assertTrue(common.contains("app warning"));
    assertTrue(common.contains("SEVERE app failure") && common.contains("IllegalStateException: broken"));
    // Console entries never appear in common.log, and app entries never appear in the console log.
    assertFalse(common.contains("console"));
    String console = read("java_script_console.log");
    assertTrue(console.contains("INFO console line source:page.js"));
    assertTrue(console.contains("SEVERE console error"));
    assertFalse(console.contains("app "));
    // Only the two SEVERE entries reach the crash sink, in the order they were logged; info and
    // warning entries do not.
    assertEquals(List.of("app failure", "console error"), crashReports);
  }
}
