package remote;

import android.net.Uri;

import app.auth2.PortalUrls;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The remote configuration: one JSON object per key, fetched from the portal host that the app's
 * settings name.
 */
public class RequestConfig {
    private final PortalUrls urls;

    @Inject
    public RequestConfig(PortalUrls urls) {
        this.urls = urls;
    }

    /**
     * Fetches the value of a configuration key on the IO scheduler; fails on any answer but 200.
     */
    public Single<JSONObject> fetchConfig(String key) {
        return Single.fromCallable(() -> new JSONObject(get(urls.getPortalRootUri().buildUpon()
                .appendPath("api").appendPath("Config").appendPath(key).build())))
                .subscribeOn(Schedulers.io());
    }

    private static String get(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            connection.setRequestProperty("Accept", "application/json");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
