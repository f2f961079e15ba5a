package webview.bridge;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCallBuilder {
    private StringBuilder script;
    /**
     * True until the first argument is written, so the comma goes only between arguments.
     */
    private boolean       first = true;

    public JsCallBuilder(String functionName) {
        script = new StringBuilder(functionName + "(");
    }

    private void appendSeparator() {
        if (first) {
            first = false;
        } else {
            script.append(",");
        }
    }

    private void appendQuoted(String value) {
        // Escape the value so it stays inside one single-quoted JavaScript string
        String escaped = String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
        script.append("'")
                .append(escaped)
                .append("'");
    }

    private String mapToJson(Map values) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) values).entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json.toString();
    }

    public JsCallBuilder addArg(String arg) {
        appendSeparator();
        appendQuoted(arg);
        return this;
    }

    public JsCallBuilder addParams(Map values) throws JSONException {
        appendSeparator();
        // The map is serialized to JSON text and then quoted, so the page receives it as a string
        // to parse.
        appendQuoted(mapToJson(values));
        return this;
    }

    public String build() {
        script.append(");");
        return script.toString();
    }
}
