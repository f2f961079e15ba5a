package webcontent;

import java.util.HashMap;

/**
 * Copies a load request into the WebCommand that the SavedStateHandle keeps.
 */
public final class WebResourceConverter {
    private WebResourceConverter() {
    }

    public static WebCommand toSavedState(WebResource webResource) {
        return new WebCommand(webResource.getUri(), new HashMap<>(webResource.getHeaders()));
    }
}
