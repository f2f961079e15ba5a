/*
 * Runs the whole sign-in against the local IdentityServer: a TokenManager and an AuthFlowViewModel
 * are built over the shared fixture, signIn walks login, PIN enrollment and the code exchange, and
 * each test then checks tokens, the portal cookie and the controller's state. Results arrive on
 * the main looper, so each step ends with idle before its effects are read.
 */
package auth4;

import static auth4.AuthFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.CookieManager;

import app.viewmodel.SettingsViewModel;
import auth.AuthFlowViewModel;
import auth.AuthFlowViewModel_Factory;
import auth3.Authorization;
import authorization.AuthorizationMethod;
import authorization.AuthorizationStatus;
import com.quanorix.myeset.feature.notifications.domain.PushMessagingController;

import app.inappupdate.UpdateConfig;
import app.storage.ProvidersModule;
import app.storage.RequestHandlerFactory;
import remote.RequestConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  private AuthFixture app;
  private TokenManager tokens;
  private AuthFlowViewModel auth;

  @Before
  public void setUp() throws Exception {
    app = new AuthFixture();
    // TokenManager and the view model share the fixture's prefs, controller, repository and urls,
    // so what one writes the other and the asserts read.
    tokens = TokenManagerFactory.newInstance(app.prefs, app.ids, app.controller,
        new PushMessagingController(app.prefs, null, app.controller, null, null, null), app.urls,
        SessionCookieManagerFactory.newInstance(CookieManager.getInstance(), app.urls), app.endpoints, app.http, app.repository);
    auth = AuthFlowViewModel_Factory.newInstance(app.controller, tokens, app.repository, app.prefs,
        new UpdateConfig("1.0", RequestHandlerFactory.provideRequestHandler(new ProvidersModule(), new RequestConfig(app.urls))));
  }

  @After
  public void tearDown() throws Exception {
    app.close();
  }

  private String cookie() {
    // Reads cookies for the portal host in its dotted domain form; the logout test expects null
    // once none remain.
    return CookieManager.getInstance().getCookie("." + app.urls.getPortalRootUri().getHost());
  }

  /** Login in the web view, enrollment with a PIN, then the code exchange. */
  private void signIn() throws Exception {
    SettingsViewModel settings = new SettingsViewModel(tokens, null);
    // The login request comes from the settings view model's state, and the Location the server
    // redirects to is submitted as the web view's callback.
    settings.submitUrl(AuthFixture.login(settings.getState()));
    // PIN is stored as the method before enrollment, which then completes with no biometry.
    app.prefs.putString("AUTHORIZATION_METHOD", AuthorizationMethod.PIN.getKey());
    auth.completeEnrollment(Authorization.BiometricResult.NoBiometry.INSTANCE);
    idle();
  }

  @Test
  public void exchangesTheCallbackCodeForTokensProfileAndPortalCookie() throws Exception {
    signIn();
    assertEquals(AuthorizationStatus.AUTHORIZED, auth.getAuthorizationStatus().getValue());
    String access = app.prefs.getString("TOKEN_ACCESS", "");
    assertNotEquals("", access);
    assertTrue(cookie().contains("exampleapp_user="));
    assertTrue(cookie().contains(access));
    // The cookie must hold the access token and the URL-encoded user name, where %40 encodes @.
    assertTrue(cookie().contains("user%40localhost"));
  }

  @Test
  public void refreshesOnUnlockAndLogsOutWhenTheServerRefusesTheToken() throws Exception {
    signIn();
    String used = app.prefs.getString("TOKEN_REFRESH", "");
    // Asking for authorization and unlocking with no biometry refreshes the tokens, which replaces
    // the stored refresh token.
    app.controller.requestAuthorization();
    auth.unlock(Authorization.BiometricResult.NoBiometry.INSTANCE);
    idle();
    assertNotEquals(used, app.prefs.getString("TOKEN_REFRESH", ""));

    // The server rotated the refresh token, so the one used before is refused.
    app.prefs.putString("TOKEN_REFRESH", used);
    app.controller.requestAuthorization();
    auth.unlock(Authorization.BiometricResult.NoBiometry.INSTANCE);
    idle();
    // The refused refresh logs out: state LOGIN_NEEDED and the access token cleared.
    assertEquals(AuthorizationStatus.LOGIN_NEEDED, app.controller.getState());
    assertEquals("", app.prefs.getString("TOKEN_ACCESS", ""));
  }

  @Test
  public void silentRefreshRenewsTheStoredTokensForTheStoredSession() throws Exception {
    signIn();
    String used = app.prefs.getString("TOKEN_REFRESH", "");
    // test subscribes to the refresh; its work completes when the looper is idled.
    tokens.silentRefresh().test();
    idle();
    assertNotEquals(used, app.prefs.getString("TOKEN_REFRESH", ""));
    // The renewed cookie still carries the session stored at enrollment.
    assertTrue(cookie().contains(app.prefs.getString("ENROLLMENT_AUTHORIZATION_SESSION", null)));
  }

  @Test
  public void logoutClearsCookiesTokensCodeMethodAndEndpoints() throws Exception {
    signIn();
    tokens.logout();
    // Discovery starts again at once; its answer is stored when the main looper runs.
    assertNull(app.prefs.getString("ENDPOINT_TOKEN", null));
    idle();
    assertNull(cookie());
    // Defaults of x, -1 and true below mean these keys must be written as empty, 0 and false, not
    // removed.
    assertEquals("", app.prefs.getString("TOKEN_ACCESS", "x"));
    assertEquals(0, app.prefs.getLong("TOKEN_ACCESS_EXPIRES_IN", -1));
    assertEquals("", app.prefs.getString("ENROLLMENT_AUTHORIZATION_CODE", "x"));
    assertEquals(AuthorizationMethod.UNDEFINED, app.controller.getAuthMethod());
    assertEquals(AuthorizationStatus.LOGIN_NEEDED, app.controller.getState());
    assertEquals(false, app.prefs.getBoolean("INIT_FCM_TOKEN_UPLOAD_SCHEDULED", true));
  }

  @Test
  public void fiveFailedAttemptsLogOutAndASuccessResetsTheCount() throws Exception {
    signIn();
    // Four failures stay under the limit, and the successful unlock after them resets the count.
    for (int i = 0; i < 4; i++) auth.registerFailedAttempt();
    app.controller.requestAuthorization();
    auth.unlock(Authorization.BiometricResult.NoBiometry.INSTANCE);
    idle();
    for (int i = 0; i < 4; i++) auth.registerFailedAttempt();
    assertEquals(AuthorizationStatus.AUTHORIZED, app.controller.getState());
    // The fifth failure in a row after the reset logs out.
    auth.registerFailedAttempt();
    assertEquals(AuthorizationStatus.LOGIN_NEEDED, app.controller.getState());
  }
}
