package webcontent;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a web resource by its Uri, with headers defaulting to an empty map.
 */
public interface WebResource {
    default Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    Uri getUri();
}
