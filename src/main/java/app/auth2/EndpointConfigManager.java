/*
 * Keeps the OAuth authorize, token and user-info endpoints. It serves them from memory first, then
 * from the preference store, then from the portal's default URIs. Each getEndpoints or invalidate
 * call first checks a stored timestamp. When that timestamp is more than twelve hours old, the
 * call starts a network fetch whose JSON EndpointParser turns into the in-memory cache and the
 * stored values. The caller is not made to wait: it gets the current values, and later calls see
 * the refreshed ones once the fetch has delivered.
 */
package app.auth2;

import org.json.JSONObject;

import app.auth3.HttpStatusException;
import app.auth3.OAuthConfig;
import auth4.AuthHttpClient;
import auth4.DeviceIdentifiers;
import app.logging.LogConstants;
import app.logging.Logger;
import preferences.PreferenceStore;

public class EndpointConfigManager {
    private final AuthHttpClient networkClient;

    private final PortalUrls portalUrls;
    private final DeviceIdentifiers deviceInfo;
    private final PreferenceStore preferences;
    /**
     * Null means not loaded yet; getEndpoints fills it lazily.
     */
    private OAuthConfig cachedEndpoints;

    public EndpointConfigManager(PreferenceStore preferences, DeviceIdentifiers deviceInfo, PortalUrls portalUrls, AuthHttpClient networkClient) {
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        this.portalUrls = portalUrls;
        this.networkClient = networkClient;
    }

    private void applyEndpoints(JSONObject input) {
        // A failed parse sets cachedEndpoints to null and leaves the store untouched, so the next
        // getEndpoints reloads the last stored values or the defaults.
        cachedEndpoints = EndpointParser.parseEndpoints(input);
        if (cachedEndpoints != null) {
            // The timestamp is written only on success, so after a failed fetch the endpoints stay
            // stale and the next getEndpoints call fetches again.
            preferences.putLong("ENDPOINT_LATEST_UPDATE", System.currentTimeMillis());
            preferences.putString("ENDPOINT_AUTHORIZE", cachedEndpoints.getAuthEndpoint().toString());
            preferences.putString("ENDPOINT_TOKEN", cachedEndpoints.getTokenEndpoint().toString());
            preferences.putString("ENDPOINT_USER_INFO", cachedEndpoints.getUserInfoEndpoint().toString());
            Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("performEndpointUpdate() endpoint configuration successfully updated");
        }
    }

    private void handleUpdateError(Throwable error) {
        if (error instanceof HttpStatusException) {
            HttpStatusException ex = (HttpStatusException) error;
            Logger.withLevel(LogConstants.FLAG_INFO_ONLY)
                    .with("errorCode", ex.getStatusCode())
                    .with("response", ex.getMessage())
                    .log("handleEndpointConfigUpdateError()");
        } else {
            Logger.withLevel(LogConstants.FLAG_INFO_ONLY)
                    .origin(getClass())
                    .cause(error)
                    .log("handleEndpointConfigUpdateError()");
        }
    }

    private void resetLatestUpdate() {
        preferences.putLong("ENDPOINT_LATEST_UPDATE", 0);
    }

    private void clearEndpoints() {
        preferences.putString(
                "ENDPOINT_AUTHORIZE",
                null
        );

        preferences.putString(
                "ENDPOINT_TOKEN",
                null
        );

        preferences.putString(
                "ENDPOINT_USER_INFO",
                null
        );
    }

    /**
     * Each key falls back to the matching PortalUrls URI when the store has no value for it.
     */
    private OAuthConfig loadEndpointsFromPrefs() {
        return new OAuthConfig(
                preferences.getString("ENDPOINT_AUTHORIZE", portalUrls.getAuthorizeUri().toString()),
                preferences.getString("ENDPOINT_TOKEN", portalUrls.getTokenUri().toString()),
                preferences.getString("ENDPOINT_USER_INFO", portalUrls.getUserInfoUri().toString())
        );
    }

    private void requestEndpointUpdate() {
        Logger.withLevel(LogConstants.FLAG_INFO_ONLY).log("performEndpointUpdate() endpoint configuration update requested");

        networkClient.getJson(deviceInfo)
                .subscribe(jsonResponse ->
                                applyEndpoints((JSONObject) jsonResponse),
                        error -> handleUpdateError((Throwable) error)
                );

    }

    private boolean isEndpointStale() {
        // A missing timestamp reads as 0, so a fresh install or a reset counts as stale.
        long latestUpdate = preferences.getLong("ENDPOINT_LATEST_UPDATE", 0);
        // Example: a timestamp 13 hours old gives now - latestUpdate = 46800000, above the
        // 43200000 ms limit, so an update is requested.
        long now = System.currentTimeMillis();

        // Check if 12 hours have passed since latest update
        return (now - latestUpdate) > 43200000 /* 12 hours*/;
    }

    private void refreshIfStale() {
        if (isEndpointStale()) {
            requestEndpointUpdate();
        }
    }

    // Return cached config from memory or the preference store if available. Otherwise return the portal's default endpoints.
    public OAuthConfig getEndpoints() {
        refreshIfStale();
        if (cachedEndpoints == null) {
            cachedEndpoints = loadEndpointsFromPrefs();
        }
        return cachedEndpoints;
    }



    /**
     * The steps run in this order so that the final refreshIfStale sees a zero timestamp and
     * always requests a new configuration.
     */
    public void invalidate() {
        cachedEndpoints = null;
        clearEndpoints();
        resetLatestUpdate();
        refreshIfStale();
    }
}
