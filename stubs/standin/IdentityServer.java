/*
 * Answers sign-in, device and configuration requests from in-memory maps on a localhost HTTPS
 * server with its own certificate, so no account is ever checked. The authorize step signs no one
 * in and redirects at once, and every token names one subject made per server. Anything this
 * server issues is lost when it closes.
 */
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the identity (OpenID Connect) server and the portal's device API, which can't be
 * had here. A local HTTPS server on this machine that computes every answer from the requests:
 * discovery, the authorize step (remembers the PKCE challenge, redirects with a code), the token
 * endpoint (authorization_code checked against the challenge, refresh_token), userinfo for a
 * valid Bearer token, the device messaging-id call, and the remote configuration (one JSON object
 * per key, as published with {@link #publishConfig}). Runs and tests point the app's host
 * settings at {@link #host()} and call {@link #trustInThisProcess()}.
 */
public final class IdentityServer extends Dispatcher implements Closeable {

    private static final long EXPIRES_IN = 3600;

    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private final HeldCertificate certificate = new HeldCertificate.Builder()
            .addSubjectAlternativeName("localhost").build();
    private final String subject = newToken();

    /** Codes issued at the authorize step: code -> its parameters. */
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    /** Access tokens -> session state. */
    private final Map<String, String> accessTokens = new HashMap<>();
    /** Refresh tokens -> client id and session state. */
    private final Map<String, Map<String, String>> refreshTokens = new HashMap<>();
    /** Device hardware id -> last messaging id. */
    private final Map<String, String> messagingIds = new HashMap<>();
    /** Remote configuration key -> its published value. */
    private final Map<String, String> configs = new HashMap<>();

    public IdentityServer() throws IOException {
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), false);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("localhost"), 0);
    }

    /** The authority ("localhost:port") to set as login and portal host. */
    public String host() {
        return "localhost:" + server.getPort();
    }

    /** Makes HttpsURLConnection in this process trust this server's certificate. */
    public void trustInThisProcess() {
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
    }

    public synchronized Map<String, String> messagingIds() {
        return new HashMap<>(messagingIds);
    }

    /** Publishes (or replaces) the value of a remote configuration key. */
    public synchronized void publishConfig(String key, JSONObject value) {
        configs.put(key, value.toString());
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        try {
            if (request.getMethod().equals("GET") && url.encodedPath().startsWith("/api/Config/")) {
                String config = configs.get(url.pathSegments().get(2));
                return config == null ? error(404, "unknown_key") : json(200, new JSONObject(config));
            }
            switch (request.getMethod() + " " + url.encodedPath()) {
                case "GET /.well-known/openid-configuration":
                    // Only the issuer and three endpoints are given, while OpenID Connect
                    // Discovery also requires jwks_uri, response_types_supported,
                    // subject_types_supported and id_token_signing_alg_values_supported.
                    return json(200, new JSONObject()
                            .put("issuer", url.resolve("/").toString())
                            .put("authorization_endpoint", url.resolve("/connect/authorize").toString())
                            .put("token_endpoint", url.resolve("/connect/token").toString())
                            .put("userinfo_endpoint", url.resolve("/connect/userinfo").toString()));
                case "GET /connect/authorize":
                    return authorize(url);
                case "POST /connect/token":
                    return token(form(request.getBody().readUtf8()));
                case "GET /connect/userinfo":
                    return userInfo(request.getHeader("Authorization"));
                case "POST /api/Device/UpdateMessagingId":
                    String hwid = url.queryParameter("deviceHwid");
                    String messagingId = url.queryParameter("messagingId");
                    if (hwid == null || hwid.isEmpty() || messagingId == null) return error(400, "invalid_request");
                    messagingIds.put(hwid, messagingId);
                    return new MockResponse().setResponseCode(200);
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (JSONException | NoSuchAlgorithmException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse authorize(HttpUrl url) throws JSONException {
        String redirectUri = url.queryParameter("redirect_uri");
        if (redirectUri == null || url.queryParameter("client_id") == null
                || url.queryParameter("code_challenge") == null
                || !"code".equals(url.queryParameter("response_type"))
                || !"S256".equals(url.queryParameter("code_challenge_method"))) {
            return error(400, "invalid_request");
        }
        Map<String, String> grant = new HashMap<>();
        for (String name : url.queryParameterNames()) grant.put(name, url.queryParameter(name));
        grant.put("session_state", newToken());
        String code = newToken();
        codes.put(code, grant);
        // The redirect comes at once with no sign-in page, and a state parameter sent by the
        // client is not echoed back, though OAuth 2.0 returns state whenever the request carried
        // it.
        String location = redirectUri + "?code=" + code + "&session_state=" + grant.get("session_state");
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    private MockResponse token(Map<String, String> form) throws JSONException, NoSuchAlgorithmException {
        String clientId = form.get("client_id");
        String grantType = String.valueOf(form.get("grant_type"));
        Map<String, String> grant;
        if (grantType.equals("authorization_code")) {
            // A code is good for one exchange, by the client it was issued to, with its verifier.
            grant = codes.remove(String.valueOf(form.get("code")));
            if (grant == null || !grant.get("client_id").equals(clientId)
                    || !grant.get("redirect_uri").equals(form.get("redirect_uri"))
                    || !grant.get("code_challenge").equals(challenge(form.get("code_verifier")))) {
                return error(400, "invalid_grant");
            }
        } else if (grantType.equals("refresh_token")) {
            // Refresh tokens rotate: the one used is forgotten.
            grant = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (grant == null || !grant.get("client_id").equals(clientId)) return error(400, "invalid_grant");
        } else {
            return error(400, "unsupported_grant_type");
        }
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, grant.get("session_state"));
        refreshTokens.put(refresh, grant);
        long now = System.currentTimeMillis() / 1000;
        // The header says alg none and the signature part is empty, so this ID token is unsigned,
        // while OpenID Connect ID tokens are normally signed with JWS.
        String idToken = base64(new JSONObject().put("alg", "none").toString()) + "."
                + base64(new JSONObject().put("iss", "https://" + host()).put("sub", subject)
                        .put("aud", clientId).put("iat", now).put("exp", now + EXPIRES_IN).toString()) + ".";
        return json(200, new JSONObject()
                .put("id_token", idToken)
                .put("access_token", access)
                .put("refresh_token", refresh)
                .put("token_type", "Bearer")
                .put("expires_in", EXPIRES_IN));
    }

    private MockResponse userInfo(String authorization) throws JSONException {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        String session = accessTokens.get(token);
        if (session == null) return error(401, "invalid_token");
        // Every valid token gets the same fixed email, not one tied to a signed-in account.
        return json(200, new JSONObject().put("sub", subject).put("sid", session).put("email", "user@localhost"));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String challenge(String verifier) throws NoSuchAlgorithmException {
        if (verifier == null) return "";
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static MockResponse error(int code, String error) throws JSONException {
        return json(code, new JSONObject().put("error", error));
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
