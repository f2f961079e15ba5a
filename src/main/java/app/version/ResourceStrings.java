package app.version;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.remote.ResourceIds;

public final class ResourceStrings {
    public ResourceStrings() {
    }

    public final String getAppString(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The label is looked up through the caller's context, so its resources decide the text.
        String string = appContext.getString(ResourceIds.SERVICE_LABEL);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
