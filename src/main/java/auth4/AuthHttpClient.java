/*
 * Runs the authentication HTTPS calls: a GET of the well-known configuration, a form POST to the
 * token endpoint, a bearer-authorised GET of user info, and a POST that updates the messaging ID.
 * The three JSON calls share one shape. A cold Single opens a connection and adds device headers.
 * It emits the body on status 200 or an HttpStatusException otherwise, retries non-client failures
 * up to three times, then parses the body and rejects any object carrying an error member. Those
 * calls run on the IO scheduler and deliver on the Android main thread, and nothing is sent until
 * a caller subscribes.
 */
package auth4;

import android.net.Uri;

import app.auth2.PortalUrls;
import app.auth2.RequestHeaders;
import app.auth3.HttpStatusException;
import app.auth3.JsonResponseException;
import app.auth3.OAuthConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthHttpClient {
  /**
   * Supplies the well-known URI and the messaging-ID URI; the token and user-info calls take their
   * endpoints from the OAuthConfig passed in instead.
   */
  private final PortalUrls config;

  public AuthHttpClient(PortalUrls config) {
    this.config = config;
  }

  /**
   * Only an HttpStatusException that reports a client error stops retrying; any other failure,
   * such as an IOException from a timeout or a non-client status, is retried.
   */
  private static boolean isRetryable(Throwable error) {
    return !(error instanceof HttpStatusException) || !((HttpStatusException)error).isClientError();
  }

  /**
   * Lines are joined without separators, so line breaks in the body are dropped; a null stream
   * yields an empty string.
   */
  private static String readStream(InputStream inputStream) throws IOException {
    StringBuilder result = new StringBuilder();
    if (inputStream != null) {
      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
      String line;
      while ((line = reader.readLine()) != null) {
        result.append(line);
      }
      reader.close();
    }
    return result.toString();
  }

  /**
   * Builds key=value pairs joined by &, URL-encoding values as UTF-8 but not keys, in HashMap
   * iteration order; e.g. {grant_type=refresh_token, scope=a b} may give
   * scope=a+b&grant_type=refresh_token.
   */
  private static String toQueryString(HashMap params) throws UnsupportedEncodingException {
    StringBuilder result = new StringBuilder();
    Iterator iterator = params.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      result.append((String)entry.getKey());
      result.append("=");
      String value = (String)entry.getValue();
      result.append(value == null ? null : URLEncoder.encode(value, "UTF-8"));
      if (iterator.hasNext()) {
        result.append("&");
      }
    }
    return result.toString();
  }

  /**
   * A non-200 body is read from the error stream; when there is none the exception message becomes
   * an empty string.
   */
  private static String readErrorBody(HttpURLConnection urlConnection) throws IOException {
    InputStream errorStream = urlConnection.getErrorStream();
    return errorStream != null ? readStream(errorStream) : "";
  }

  /**
   * A JSON object with an error member counts as a failure even on status 200, and malformed text
   * throws JSONException; both surface in the map step after retry, so neither is retried.
   */
  private static JSONObject parseJson(String json) throws JsonResponseException, JSONException {
    JSONObject jsonObject = new JSONObject(json);
    if (jsonObject.has("error")) {
      throw new JsonResponseException(json);
    } else {
      return jsonObject;
    }
  }

  /**
   * Copies every header built from the device identifiers onto the request; it has to run before
   * connect().
   */
  private static void applyHeaders(HttpURLConnection urlConnection, DeviceIdentifiers deviceId) {
    HashMap headers = RequestHeaders.deviceHeaders(deviceId);
    Iterator iterator = headers.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      urlConnection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
    }
  }

  public Single getJson(DeviceIdentifiers deviceId) {
    Uri uri = this.config.getWellKnownUri();
    return Single.create(emitter -> {
      // The connection is opened inside the emitter, so each retry opens a fresh one; a non-HTTPS
      // URI makes the cast throw ClassCastException, which is retried like any non-status error.
      HttpsURLConnection connection = (HttpsURLConnection)(new URL(uri.toString())).openConnection();
      applyHeaders(connection, deviceId);
      connection.setRequestMethod("GET");
      // Reads wait up to 30 s and connecting up to 15 s; a timeout raises an IOException and is
      // retried.
      connection.setReadTimeout(30000);
      connection.setConnectTimeout(15000);
      connection.connect();
      int responseCode = connection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        String body = readStream(connection.getInputStream());
        emitter.onSuccess(body);
      } else {
        String errorBody = readErrorBody(connection);
        emitter.onError(new HttpStatusException(responseCode, errorBody));
      }

      connection.disconnect();
    })
      // up to three retries, none after a client error
      .retry(3L, error -> isRetryable((Throwable) error))
      .map(response -> parseJson((String)response))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Single postForm(DeviceIdentifiers deviceId, HashMap params, OAuthConfig config) {
    Uri uri = config.getTokenEndpoint();
    return Single.create(emitter -> {
      HttpsURLConnection connection = (HttpsURLConnection)(new URL(uri.toString())).openConnection();
      applyHeaders(connection, deviceId);
      connection.setReadTimeout(30000);
      connection.setConnectTimeout(15000);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      // Sends the default locale as a language tag such as en-US alongside the form body.
      connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.connect();

      // The body must be written after connect() and before getResponseCode(); writeBytes keeps
      // only the low byte of each char, which is enough for the URL-encoded values.
      try (DataOutputStream wr = new DataOutputStream(connection.getOutputStream())) {
        wr.writeBytes(toQueryString(params));
        wr.flush();
      }

      int responseCode = connection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        String body = readStream(connection.getInputStream());
        emitter.onSuccess(body);
      } else {
        String errorBody = readErrorBody(connection);
        emitter.onError(new HttpStatusException(responseCode, errorBody));
      }

      connection.disconnect();
    })
      .retry(3L, error -> isRetryable((Throwable) error))
      .map(response -> parseJson((String)response))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Sends the access token as a Bearer credential; a client-error status such as a rejected token
   * fails at once without retry.
   */
  public Single getWithBearer(DeviceIdentifiers deviceId, String access, OAuthConfig config) {
    Uri uri = config.getUserInfoEndpoint();
    return Single.create(emitter -> {
      HttpsURLConnection connection = (HttpsURLConnection)(new URL(uri.toString())).openConnection();
      applyHeaders(connection, deviceId);
      connection.setRequestMethod("GET");
      connection.setReadTimeout(30000);
      connection.setConnectTimeout(15000);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.setRequestProperty("Authorization", "Bearer " + access);
      connection.connect();
      int responseCode = connection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        String body = readStream(connection.getInputStream());
        emitter.onSuccess(body);
      } else {
        String errorBody = readErrorBody(connection);
        emitter.onError(new HttpStatusException(responseCode, errorBody));
      }

      connection.disconnect();
    })
      .retry(3L, error -> isRetryable((Throwable) error))
      .map(response -> parseJson((String) response))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Sends the session state and refresh token inside the URI built by PortalUrls, with no body and
   * no device headers. It has no retry, parsing or scheduler switch, so it runs on the subscribing
   * thread and completes on status 200 alone.
   */
  public Completable updateMessagingId(String sessionState, String refreshToken) {
    Uri uri = this.config.buildUpdateMessagingIdUri(sessionState, refreshToken);
    return Completable.create(emitter -> {
      HttpsURLConnection connection = (HttpsURLConnection)(new URL(uri.toString())).openConnection();
      connection.setRequestMethod("POST");
      connection.setConnectTimeout(15000);
      connection.connect();
      int responseCode = connection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        emitter.onComplete();
      } else {
        String errorBody = readErrorBody(connection);
        emitter.onError(new HttpStatusException(responseCode, errorBody));
      }

      connection.disconnect();
    });
  }
}
