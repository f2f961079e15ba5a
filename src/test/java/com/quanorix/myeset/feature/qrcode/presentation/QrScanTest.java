/*
 * Robolectric tests of the QR scanner page reached through the navigation graph. Each test starts
 * MainActivity against a local IdentityServer, waits out the start, and records the destination it
 * landed on as the caller before navigating to the scanner. A QR image is written to a temporary
 * PNG whose path is set in a system property, and the camera reads its frames from that file.
 * scanFor advances the main looper and wall-clock time together. Results are read under "qr_code"
 * from the saved-state handle of a back-stack entry. The camera permission is either granted up
 * front or refused through the activity's permission callback.
 */
package com.quanorix.myeset.feature.qrcode.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.camera.view.LifecycleCameraController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.enroll.QrScannerViewModel;
import app.navigation.ViewIds;

import resources.R;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quanorix.app.esethome.main.AppStartTest;
import com.quanorix.myeset.main.presentation.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.IdentityServer;

import web.QrScanDirections;

/**
 * The QR scanner opened from the navigation graph for a result: it reads frames of the stand-in
 * camera (an image file) and hands an enrollment code back as "qr_code".
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /**
     * The Robolectric application, used to grant permissions and to initialise ML Kit before the
     * scanner needs it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private IdentityServer server;
    private ActivityController<MainActivity> activity;
    /**
     * Destination id shown once the start has settled; a scanner that finishes with a code must
     * pop back to exactly this destination.
     */
    private int caller;

    @Before
    public void start() throws Exception {
        // Io work runs synchronously on the calling thread, so results of network and storage
        // calls are ready before the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each request for the computation scheduler gets a fresh TestScheduler that nothing keeps
        // or advances, so work scheduled on it never runs in these tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        server = new IdentityServer();
        // Done before the activity starts, so the start's requests already go to the local server.
        AppStartTest.pointHostsAt(server);
        // What the ML Kit start-up provider of the manifest does on a device.
        MlKitContext.initializeIfNeeded(app);
        // setup() drives create, start, resume and visible in that order.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The start settles (splash, consent prompt) before a page opens the scanner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // current() idles first, so the id is read only after the start's queued work has run.
        caller = current();
    }

    @After
    public void stop() throws Exception {
        // Clears the frame path so a code shown in one test cannot feed the camera in the next;
        // WebShellTest uses the same property.
        System.clearProperty(LifecycleCameraController.FRAME_PROPERTY);
        // Removes both scheduler overrides so they do not leak into other test classes.
        RxJavaPlugins.reset();
        server.close();
    }

    private NavController nav() {
        return Navigation.findNavController(activity.get(), ViewIds.navHost);
    }

    private Fragment page() {
        // Idles first so fragment transactions queued by a navigation have committed; the host's
        // primary navigation fragment is then the page on screen.
        idle();
        NavHostFragment host = (NavHostFragment) activity.get().getSupportFragmentManager().findFragmentById(ViewIds.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int current() {
        idle();
        return nav().getCurrentDestination().getId();
    }

    private static void idle() {
        // Runs only tasks already due on the main looper and does not move its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the camera deliver frames for about the given time (the scanner's delays run on real time). */
    public static void scanFor(long millis) throws InterruptedException {
        // Rounds of 100 ms: 3000 gives 30 rounds, each advancing the looper clock 100 ms and
        // sleeping 100 ms of wall time. A value that is not a multiple of 100 rounds up, and zero
        // or less runs no round.
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Runs tasks posted during the last sleep.
        idle();
    }

    /** Puts a QR code of the text in front of the stand-in camera. */
    public static void showQrCode(String text) throws Exception {
        // QRCodeWriter scales the code, including its quiet-zone margin, to fill the 240 by 240
        // matrix.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            // Set modules become black pixels and clear ones white, giving dark-on-light contrast
            // for the decoder.
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        }
        // A new file on every call, so a second call in one test points the property at a new path
        // and the camera switches to the new code.
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        // Set last, so the property never names a file that is still being written.
        System.setProperty(LifecycleCameraController.FRAME_PROPERTY, file.getPath());
    }

    /** The scanner as the portal opens it for a result; returns what it handed back as "qr_code". */
    private Object returned() {
        // Reads the current entry. After the scanner pops, this is the caller's entry, which holds
        // the result. The value is null while the scanner is still on top or after it leaves
        // without a result.
        return nav().getCurrentBackStackEntry().getSavedStateHandle().get("qr_code");
    }

    private void denyCameraRequest() {
        idle();
        // The last request the activity made, which here is the scanner's camera request. The
        // grant array below holds a single denial, so this relies on that request naming one
        // permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity.get()).getLastRequestedPermission();
        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void anEnrollmentQrCodeInAnyCaseIsReturned() throws Exception {
        // Granted before navigating, so the scanner opens the camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        nav().navigate(QrScanDirections.create());
        assertEquals(R.id.qrCodeScannerPage, current());
        // Upper-case letters in the text are accepted, and the text comes back unchanged.
        showQrCode("LINKS.vendor.example/Beta_Enroll_QR");
        scanFor(3000);
        // The scanner has popped itself and the opening page is current again.
        assertEquals(caller, current());
        assertEquals("LINKS.vendor.example/Beta_Enroll_QR", returned());
    }

    @Test
    public void otherTextIsShownInvalidAndScanningGoesOn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        nav().navigate(QrScanDirections.create());
        // Starts like an accepted code but carries an extra path segment, which the scanner
        // rejects.
        showQrCode("links.vendor.example/enroll_qr/more");
        scanFor(1500);
        assertEquals(R.id.qrCodeScannerPage, current());
        // The provider is scoped to the scanner fragment, so this returns that page's own view
        // model instance.
        QrScannerViewModel scanner = new ViewModelProvider(page()).get(QrScannerViewModel.class);
        assertEquals(QrScannerViewModel.ScanState.InvalidQrCode.INSTANCE, scanner.getUiState().getValue());
        // While the scanner is on top, the caller is the previous entry, and nothing has been
        // written to it.
        assertNull(nav().getPreviousBackStackEntry().getSavedStateHandle().get("qr_code"));
        // Replacing the frame file shows that scanning continued after the rejection.
        showQrCode("links.vendor.example/enroll_qr");
        scanFor(3000);
        assertEquals(caller, current());
        assertEquals("links.vendor.example/enroll_qr", returned());
    }

    @Test
    public void withoutTheCameraThePermissionPageOpensAndGrantingContinues() throws Exception {
        // No permission was granted, so opening the scanner triggers a camera request.
        nav().navigate(QrScanDirections.create());
        denyCameraRequest();
        assertEquals(R.id.cameraPermissionNeededPage, current());
        // Granted in the system settings: coming back closes the page and the scanner stays.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Drives onPause then onResume, the lifecycle step on which the permission is checked
        // again.
        activity.pause().resume();
        assertEquals(R.id.qrCodeScannerPage, current());
    }

    @Test
    public void skippingThePermissionPageLeavesTheScannerWithNothingReturned() throws Exception {
        nav().navigate(QrScanDirections.create());
        denyCameraRequest();
        // The extended title's click skips the permission page; it leaves both that page and the
        // scanner.
        page().getView().findViewById(ViewIds.extendedTitle).performClick();
        assertEquals(caller, current());
        assertNull(returned());
    }
}
