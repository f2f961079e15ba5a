package app.version;

import Ra.t_2;

import android.content.Context;

import app.remote.ResourceIds;

public final class ResourceStrings {
    public ResourceStrings() {
    }

    public final String getAppString(Context appContext) {
        t_2.e(appContext, "appContext");
        // The label is looked up through the caller's context, so its resources decide the text.
        String string = appContext.getString(ResourceIds.SERVICE_LABEL);
        t_2.d(string, "getString(...)");
        return string;
    }
}
