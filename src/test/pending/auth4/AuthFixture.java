package auth4;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.auth.AuthorizationController;
import app.auth.AuthorizationController_Factory;
import app.auth2.EndpointConfigManager;
import app.auth2.EndpointConfigManager_Factory;
import app.auth2.PortalUrls;
import app.auth2.PortalUrls_Factory;
import auth3.AuthorizationRepository;
import auth3.AuthorizationRepository_Factory;
import device.state.ScreenState;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import preferences.PreferenceStore;
import app.repository.SplashRepository;
import standin.IdentityServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Optional;

/**
 * The sign-in classes joined through their factories as the app's component joins them, with the
 * login and portal hosts pointed at the stand-in server.
 */
final class AuthFixture implements AutoCloseable {
  final Context context = RuntimeEnvironment.getApplication();
  final IdentityServer server = new IdentityServer();
  final PreferenceStore prefs = new PreferenceStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE));
  final PublishSubject<ScreenState> screens = PublishSubject.create();
  final SplashRepository splash = new SplashRepository();
  final PortalUrls urls = PortalUrls_Factory.newInstance(prefs, Optional.empty());
  final DeviceIdentifiers ids = DeviceIdentifiers.load(context, prefs);
  final AuthHttpClient http = AuthHttpClientFactory.newInstance(urls);
  final EndpointConfigManager endpoints;
  final AuthorizationController controller;
  final AuthorizationRepository repository = AuthorizationRepository_Factory.newInstance(prefs);

  AuthFixture() throws IOException {
    // Requests run on the calling thread; their results still reach the main looper.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    server.trustInThisProcess();
    urls.setLoginHost(server.host());
    urls.setPortalHost(server.host());
    endpoints = EndpointConfigManager_Factory.newInstance(prefs, ids, urls, http);
    controller = AuthorizationController_Factory.newInstance(prefs, splash, () -> screens);
  }

  /** What the login web view does: opens the login request and returns the callback URL. */
  static String login(AuthRequest request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.getLoginUri().toString()).openConnection();
    connection.setInstanceFollowRedirects(false);
    String location = connection.getHeaderField("Location");
    connection.disconnect();
    return location;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Override
  public void close() throws IOException {
    RxJavaPlugins.reset();
    server.close();
  }
}
