/*
 * Wraps a page address and its request headers as a Parcelable so a load request survives being
 * saved and restored. writeToParcel flattens the header map into a Bundle of strings after the
 * Uri, and CREATOR reads the two back in the same order to rebuild a fresh HashMap. The
 * constructor keeps the given map as is, and getHeaders returns that same instance.
 */
package webcontent;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A load request (address and headers) in a form the SavedStateHandle can keep.
 */
public final class WebCommand implements WebResource, Parcelable {
    public static final Creator<WebCommand> CREATOR = new Creator<WebCommand>() {
        @Override
        public WebCommand createFromParcel(Parcel in) {
            // Reads must follow the write order in writeToParcel, the Uri first and then the
            // Bundle, or the parcel data is misread.
            Uri uri = in.readParcelable(Uri.class.getClassLoader(), Uri.class);
            Bundle bundle = in.readBundle(WebCommand.class.getClassLoader());
            // The rebuilt map is always a new HashMap, whatever map type was written; each Bundle
            // key becomes one header, read back with getString.
            Map<String, String> headers = new HashMap<>();
            for (String key : bundle.keySet()) {
                headers.put(key, bundle.getString(key));
            }
            return new WebCommand(uri, headers);
        }

        @Override
        public WebCommand[] newArray(int size) {
            return new WebCommand[size];
        }
    };

    private final Uri uri;
    private final Map<String, String> headers;

    public WebCommand(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        Bundle bundle = new Bundle();
        // Expects a non-null header map; each entry becomes a String extra, so two headers cannot
        // share a name.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        dest.writeBundle(bundle);
    }
}
