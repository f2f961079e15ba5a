/*
 * Checks how the update policy from the remote configuration maps to an UpdateType and how
 * InAppUpdater starts the Play update flows. setUp points the config request at a local
 * IdentityServer and builds UpdateConfig from the app's build version, plus a FakeAppUpdateManager
 * and a launcher on a real activity. publish serves a policy and reads the computed type; start
 * runs checkAndStart and idles the main looper. One test also starts the whole app and checks that
 * its main page opens the immediate flow.
 */
package app.inappupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.quanorix.app.esethome.main.AppStartTest;
import com.quanorix.app.esethome.main.MainApplication;
import com.quanorix.app.esethome.main.MainComponent;

import app.auth2.PortalUrls;
import app.storage.ProvidersModule;
import app.storage.RequestHandlerFactory;
import app.version.AppVersion;
import app.version.BuildVersionNameFactory;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import preferences.PreferenceStore;
import remote.RequestConfig;
import standin.IdentityServer;

import java.lang.reflect.Field;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update policy of the remote configuration, served by the stand-in server, drives the Play update flows. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    private IdentityServer server;
    private UpdateConfig updateConfig;
    private ComponentActivity activity;
    private ActivityResultLauncher launcher;
    private FakeAppUpdateManager manager;
    private InAppUpdater updater;
    /**
     * Counts how often checkAndStart's callback runs.
     */
    private final AtomicInteger callbacks = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Trampoline makes the config request run on the calling thread, so blockingGet returns
        // without waiting on another thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new IdentityServer();
        server.trustInThisProcess();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PortalUrls urls = new PortalUrls(new PreferenceStore(activity.getSharedPreferences("update", Context.MODE_PRIVATE)), Optional.empty());
        // Points the portal host at the local server, so the config request reaches the policy the
        // test publishes.
        urls.setPortalHost(server.host());
        updateConfig = UpdateConfigFactory.newInstance(BuildVersionNameFactory.provideBuildVersionName(new AppVersion()),
                RequestHandlerFactory.provideRequestHandler(new ProvidersModule(), new RequestConfig(urls)));
        // The result callback does nothing; the tests only check which flow the fake shows.
        launcher = activity.getActivityResultRegistry().register("update", new StartIntentSenderForResult(), result -> { });
        // The fake offers no update until setUpdateAvailable is called.
        manager = new FakeAppUpdateManager(activity);
        updater = InAppUpdaterFactory.newInstance(manager);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        RxJavaPlugins.reset();
    }

    private UpdateType publish(String policy) throws Exception {
        server.publishConfig("App_update_config", new JSONObject(policy));
        // Returns the type computed from the policy just published.
        return updateConfig.getUpdateType().blockingGet();
    }

    private void start(UpdateType type) {
        updater.checkAndStart(activity, launcher, type, () -> callbacks.incrementAndGet());
        // Runs the fake manager's task listeners, which are posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStartedAppsMainPageStartsTheRequiredUpdate() throws Exception {
        server.publishConfig("App_update_config", new JSONObject("{\"requireUpdateUntilVersion\":\"6.1.6.0\"}"));
        AppStartTest.pointHostsAt(server);
        AppStartTest.installWebView("120.0.6099.0");
        // The app's own update manager is the Play library's fake under Robolectric; the test offers it an update.
        MainComponent component = (MainComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Reads the component's private provider field by reflection, to reach the same manager
        // instance the app uses.
        Field managerProvider = MainComponent.class.getDeclaredField("appUpdateManagerProvider");
        managerProvider.setAccessible(true);
        FakeAppUpdateManager appManager = (FakeAppUpdateManager) ((javax.inject.Provider<?>) managerProvider.get(component)).get();
        // Offers version code 2 with the immediate type allowed.
        appManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);

        AppStartTest.startPastConsent();
        // Getting past the consent screen reaches the main page, which starts the immediate flow.
        assertTrue(appManager.isImmediateFlowVisible());
    }

    @Test
    public void requiredPolicyStartsTheImmediateFlow() throws Exception {
        assertEquals(UpdateType.REQUIRED, publish("{\"requireUpdateUntilVersion\":\"6.1.6.0\"}"));
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        start(UpdateType.REQUIRED);
        assertTrue(manager.isImmediateFlowVisible());
        // A started required update does not call back.
        assertEquals(0, callbacks.get());
    }

    @Test
    public void recommendedPolicyRunsTheFlexibleFlowToTheInstall() throws Exception {
        assertEquals(UpdateType.RECOMMENDED, publish("{\"requireUpdateUntilVersion\":\"6.1.5.9\",\"recommendUpdateUntilVersion\":\"6.1.10\"}"));
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        start(UpdateType.RECOMMENDED);
        assertTrue(manager.isConfirmationDialogVisible());
        // Drives the fake through accept, download start and download completion, as a user and
        // the store would.
        manager.userAcceptsUpdate();
        manager.downloadStarts();
        manager.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, the fake shows its install splash.
        assertTrue(manager.isInstallSplashScreenVisible());
    }

    @Test
    public void newerVersionsAndAMissingPolicyNeedNoUpdate() throws Exception {
        // With no policy published, the type is NONE.
        assertEquals(UpdateType.NONE, updateConfig.getUpdateType().blockingGet());
        // The build version is newer than both 6.1 and 6.1.5, so no update is needed.
        assertEquals(UpdateType.NONE, publish("{\"requireUpdateUntilVersion\":\"6.1\",\"recommendUpdateUntilVersion\":\"6.1.5\"}"));
    }

    @Test
    public void aDisallowedTypeCallsBack() {
        // Only the flexible type is allowed, but REQUIRED asks for the immediate flow.
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        start(UpdateType.REQUIRED);
        assertFalse(manager.isImmediateFlowVisible());
        // No flow is shown and the callback runs once instead.
        assertEquals(1, callbacks.get());
    }
}
