/*
 * Drives the OAuth flow: it builds the PKCE login request, exchanges the authorization code for
 * tokens, refreshes tokens and logs out. Exchange and refresh both post a form through
 * AuthHttpClient, save the returned tokens, fetch the profile with the new access token and write
 * the portal cookie from it. One verifier is made per instance and sent with every token request,
 * so a code must be exchanged by the instance that built the login request.
 */
package auth4;

import android.util.Log;

import app.auth.AuthorizationController;
import app.auth.InvalidAuthenticationHandler;
import app.auth2.EndpointConfigManager;
import app.auth2.PortalUrls;
import app.auth2.RequestHeaders;
import app.auth3.HttpStatusException;
import app.auth3.JsonResponseException;
import app.auth3.OAuthConfig;
import auth3.Authorization;
import auth3.Authorization.Tokens;
import auth3.AuthorizationRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.quanorix.myeset.feature.notifications.domain.PushMessagingController;
import app.logging.Logger;
import preferences.PreferenceStore;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.NoSuchElementException;

import org.json.JSONObject;

public class TokenManager {

  private final DeviceIdentifiers deviceIds;
  private final EndpointConfigManager endpointConfig;
  private final AuthorizationController sessionStore;
  private final PortalUrls config;
  private final PreferenceStore storage;
  private final AuthHttpClient httpClient;
  private final PushMessagingController notifications;
  private final AuthorizationRepository tokenRepository;
  private final InvalidAuthenticationHandler sessionMonitor;
  private final String codeVerifier = Pkce.verifier();
  private final SessionCookieManager cookies;


  public TokenManager(PreferenceStore storage, DeviceIdentifiers deviceIds, AuthorizationController sessionStore, PushMessagingController notifications, PortalUrls config, SessionCookieManager cookies, EndpointConfigManager endpointConfig, AuthHttpClient httpClient, AuthorizationRepository tokenRepository) {
    this.storage = storage;
    this.deviceIds = deviceIds;
    this.sessionStore = sessionStore;
    this.config = config;
    this.cookies = cookies;
    this.endpointConfig = endpointConfig;
    this.httpClient = httpClient;
    this.notifications = notifications;
    this.tokenRepository = tokenRepository;
    this.sessionMonitor = new InvalidAuthenticationHandler(storage);
  }

  // parses the token response, skips empty tokens, saves them and then loads the profile
  private Completable postTokenRequest(String sessionState, HashMap map, OAuthConfig config) {
    // If the parsed tokens are the shared empty value, filter yields nothing and toSingle fails
    // with NoSuchElementException, which handleTokenRequestError treats as a remote logout. Tokens
    // are saved before the profile call, so a failed profile fetch leaves the new tokens stored
    // but no cookie written.
    return httpClient.postForm(deviceIds, map, config)
      .map(json -> Tokens.Companion.fromJson((JSONObject) json))
      .filter(tokens -> tokens != Tokens.Companion.getEmpty())
      .toSingle()
      .doOnSuccess(tokens -> saveTokens((Tokens) tokens))
      .flatMap(tokens -> loadProfile(config, sessionState, (Tokens) tokens))
      .ignoreElement();
  }

  /**
   * Checks the error types in order. Only a client-error status, an empty token response or an
   * error body logs the user out. An unknown host, a non-client status or any other error is only
   * logged, and the stored tokens stay for a later attempt.
   */
  private void handleTokenRequestError(Throwable error) {
    if (error instanceof HttpStatusException exception) {
      if (exception.isClientError()) {
        logout();
        Logger.warning()
          .put("response code", exception.getStatusCode())
          .put("message", exception.getMessage())
          .log("handleTokenRequestError()");
      } else {
        Logger.error()
          .put("response code", exception.getStatusCode())
          .put("message", exception.getMessage())
          .log("b1b6bcd32a1a9d06fee2292384dc6217f9e9ceff5c0c9386aab6a446f79b81c3");
      }
    } else if (error instanceof UnknownHostException) {
      Logger.warning()
        .withThrowable(error)
        .log("handleTokenRequestError() connection failed");
    } else if (error instanceof NoSuchElementException || error instanceof JsonResponseException) {
      logout();
      Logger.warning()
        .withThrowable(error)
        .log("handleTokenRequestError() remote logout");
    } else {
      Logger.error()
        .withThrowable(error)
        .log("fc06e1fe29f8fe2fd1452005adbf061714ee7175f8715e4a6fc424bcd5ee3c9d");
    }
  }

  private void updateCookies(Tokens tokens, OAuthConfig config, String sessionState, JSONObject profile) {
    String profileJson = profile.toString();
    cookies.updatePortalCookies(tokens, config.getScope(), profileJson, sessionState);
  }

  /**
   * The cookie is written only when the user-info call succeeds, and a failure of that call fails
   * the whole token request.
   */
  private SingleSource loadProfile(OAuthConfig config, String sessionState, Tokens tokens) {
    return httpClient.getWithBearer(this.deviceIds, tokens.getAccess(), config)
      .doOnSuccess(profile -> updateCookies(tokens, config, sessionState, (JSONObject) profile));
  }

  private void markSessionValid() {
    sessionMonitor.onValidAuthentication();
    sessionStore.markAuthorized();
  }

  private void storeRequest(Authorization.BiometricResult biometric) {
    this.tokenRepository.refreshAuthorization(biometric);
  }

  /**
   * Clears the cookies, stored tokens, chosen authentication method and cached endpoints, and
   * resets the push token upload flag; handleTokenRequestError and the handler registered by
   * silentRefresh both call it.
   */
  public void logout() {
    cookies.clearCookies();
    tokenRepository.clear();
    sessionStore.resetAuthMethod();
    endpointConfig.invalidate();
    notifications.resetTokenUploadScheduled();
  }

  /**
   * On success the completion action marks the session valid and authorized; every failure goes
   * through handleTokenRequestError.
   */
  public Completable refreshToken(Authorization.BiometricResult biometric) {
    // Single.just reads the endpoints as soon as this method runs, while the two repository
    // Singles run only on subscription; if any source fails, the zip fails and the error goes to
    // handleTokenRequestError.
    Logger.at(Log.INFO).log("refreshToken() tokens update requested");

    // combines the stored authorization, tokens and endpoints into one refresh request
    return Single.zip(
        tokenRepository.getAuthorization(biometric),
        tokenRepository.getTokens(),
        Single.just(endpointConfig.getEndpoints()),
        (authorization, tokens, endpoints) -> new RefreshRequest((Authorization) authorization, (Tokens) tokens, (OAuthConfig) endpoints)
      )
      .flatMapCompletable(request -> buildRefreshRequest((RefreshRequest) request))
      .doOnComplete(createCompletionAction())
      .doOnError(error -> handleTokenRequestError((Throwable) error));
  }

  /**
   * Registers logout as the handler for invalid authentication before sending a refresh built from
   * the cached authorization and the stored tokens.
   */
  public Completable silentRefresh() {
    // Registration happens when silentRefresh is called, even if the result is never subscribed.
    // The chain has no completion action or error handler, so success does not mark the session
    // valid and failures are left to the subscriber.
    sessionMonitor.onInvalidAuthentication(this::logout);
    return Single.zip(tokenRepository.getAuthorization(Authorization.BiometricResult.Cached.INSTANCE), tokenRepository.getTokens(),
        (authorization, tokens) -> new RefreshRequest((Authorization) authorization, (Tokens) tokens, endpointConfig.getEndpoints()))
      .flatMapCompletable(request -> buildRefreshRequest((RefreshRequest) request));
  }

  /**
   * The authorization's session is passed on and becomes the cookie's session_state.
   */
  private Completable buildRefreshRequest(RefreshRequest request) {
    HashMap map = new HashMap();
    map.put("client_id", PortalUrls.CLIENT_ID);
    map.put("grant_type", "refresh_token");
    map.put("refresh_token", request.getTokens().getRefresh());
    map.put("code_verifier", codeVerifier);
    map.put("scope", request.getConfig().getScope());
    return postTokenRequest(request.getAuthorization().getSession(), map, request.getConfig());
  }

  /**
   * Reads the endpoints once so the form's scope and the token endpoint come from the same config;
   * redirect_uri is the same callback that AuthRequest puts into the login URI.
   */
  private Completable exchangeCode(Authorization authorization) {
    HashMap map = new HashMap();
    OAuthConfig oAuthConfig = endpointConfig.getEndpoints();
    map.put("client_id", PortalUrls.CLIENT_ID);
    map.put("grant_type", "authorization_code");
    map.put("code", authorization.getCode());
    map.put("scope", oAuthConfig.getScope());
    map.put("code_verifier", codeVerifier);
    map.put("redirect_uri", this.config.getCallbackUri().toString());
    return postTokenRequest(authorization.getSession(), map, oAuthConfig);
  }

  private void saveTokens(Tokens tokens) {
    this.tokenRepository.saveTokens(tokens);
  }

  /**
   * Each call builds a new request but reuses this instance's verifier, so repeated logins share
   * one challenge.
   */
  public AuthRequest getLoginRequest() {
    return new AuthRequest(endpointConfig.getEndpoints(), Pkce.challenge(codeVerifier), RequestHeaders.phoneAppHeaders(this.deviceIds), this.config);
  }

  /**
   * Used only by refreshToken; a subclass may override it to change what a successful refresh
   * does.
   */
  protected Action createCompletionAction() {
    return () -> {
      markSessionValid();
    };
  }

  /**
   * Runs on the IO scheduler and reports on the main thread, so both completion steps and the
   * error handler run there; storeRequest precedes markAuthorized, and unlike refreshToken the
   * session monitor is not told of success.
   */
  public Completable requestAuthorization(Authorization.BiometricResult biometric) {
    Logger.at(Log.INFO).log("requestAuthorization() enrollment authorization requested");
    // exchanges the stored code in the background and reports back on the main thread
    return tokenRepository.getAuthorization(biometric)
      .flatMapCompletable(authorization -> exchangeCode((Authorization) authorization))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnComplete(() -> storeRequest(biometric))
      .doOnComplete(sessionStore::markAuthorized)
      .doOnError(error -> handleTokenRequestError((Throwable) error));
  }

  /**
   * Saved with NoBiometry; requestAuthorization later reads this code back through
   * getAuthorization.
   */
  public void submitCode(String code) {
    this.tokenRepository.saveAuthorization(Authorization.Companion.fromUrl(code), Authorization.BiometricResult.NoBiometry.INSTANCE);
  }
}
