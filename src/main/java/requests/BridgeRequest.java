package requests;

import java.util.Collections;
import java.util.Map;

/**
 * One message from the page: its uuid, the method name and the input parameters.
 */
public final class BridgeRequest {
    /**
     * Stands for a message that could not be parsed; compared by identity.
     */
    public static final BridgeRequest EMPTY = new BridgeRequest("", "", Collections.emptyMap());

    private final String uuid;
    private final String method;
    private final Map<String, ?> params;

    public BridgeRequest(String uuid, String method, Map<String, ?> params) {
        this.uuid = uuid;
        this.method = method;
        this.params = params;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, ?> getParams() {
        return params;
    }

    /**
     * Returns the parameter as text, or def when it is absent.
     */
    public String getString(String key, String def) {
        Object value = params.get(key);
        return value != null ? value.toString() : def;
    }
}
