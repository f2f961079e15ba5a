package app.links;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query parameters of an enrollment link, carried over to the portal's enrollment address.
 */
public final class EnrollmentLink {
    public static final EnrollmentLink NONE = new EnrollmentLink(Collections.emptyMap());

    private final Map<String, String> parameters;

    private EnrollmentLink(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    /**
     * @return the link's parameters, or NONE when it has none
     */
    public static EnrollmentLink parse(Uri uri) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                parameters.put(name, uri.getQueryParameter(name));
            }
        }
        return parameters.isEmpty() ? NONE : new EnrollmentLink(parameters);
    }

    public void applyTo(Uri.Builder builder) {
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
    }
}
