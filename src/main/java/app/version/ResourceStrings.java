package app.version;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.remote.ResourceIds;

public final class ResourceStrings {
    public ResourceStrings() {
    }

    public final String getServerClientId(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The id is looked up through the caller's context, so its resources decide the text.
        String string = appContext.getString(ResourceIds.DEFAULT_WEB_CLIENT_ID);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
