/*
 * Helps a WebView save blob URLs. It builds JavaScript that fetches the blob, reads it as a base64
 * data URL and posts a blobRequest message to the native bridge. It also decodes such data URLs
 * back into bytes.
 */
package app.auth2;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import requests.BridgeRequest;
import webview.bridge.MessageJson;

public abstract class WebBlobScripts {
    public static String buildBlobDownloadScript(String url, String fileNameCandidate) {
        Map<String, String> payload = new HashMap();
        // These placeholders are replaced after serialization, so the entries end up as bare
        // JavaScript expressions rather than JSON strings.
        payload.put("data", "#filedata#");
        payload.put("mimetype", "#mimetype#");
        payload.put("filename", fileNameCandidate);

        BridgeRequest requestBody = new BridgeRequest(
                UUID.randomUUID().toString(),
                "blobRequest",
                payload
        );
        String json = MessageJson.toJson(requestBody);
        // The quoted forms must match MessageJson's output exactly; for example
        // "data":"#filedata#" becomes "data":base64data, the variable set in onloadend.
        json = json.replace("\"#filedata#\"", "base64data");
        json = json.replace("\"#mimetype#\"", "blobFile.type");

        // escape the URL for use inside a single-quoted JavaScript string
        String quotedUrl = url == null ? null : url.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");

        // Example: the url a'b appears as 'a\'b' in xhr.open, and a null url is concatenated as
        // the text null. Only a 200 response posts a message.
        return "var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + quotedUrl + "', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "    if (this.status == 200) {" +
                "        var blobFile = this.response;" +
                "        var reader = new FileReader();" +
                "        reader.readAsDataURL(blobFile);" +
                "        reader.onloadend = function() {" +
                "            base64data = reader.result;" +
                "            nativeAppBridge.postMessage(JSON.stringify("
                + json +
                "));" +
                "        }" +
                "    }" +
                "};" +
                "xhr.send();";
    }

    public static byte[] decodeDataUrl(String dataUrl) {


        // Decodes everything after the first ";base64,"; for data:image/png;base64,<payload> that
        // is <payload>. Other input, or null, returns null, and malformed base64 makes
        // Base64.decode throw IllegalArgumentException.
        if (dataUrl != null && dataUrl.contains(";base64,")) {
            String head = ";base64,";
            return Base64.decode(dataUrl.substring(dataUrl.indexOf(head) + head.length()), Base64.DEFAULT);
        }
        return null;
    }
}
