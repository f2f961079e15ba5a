package app.json;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONStringer;

/**
 * Defines how to convert itself into Jsonstringer format.
 */
public interface JsonWritable {
    /**
     * Append this object to a JSONStringer object.
     *
     * @param jsonstringer target Jsonstringer to dump document into
     */
    void writeJson(@NonNull JSONStringer jsonstringer);

    /**
     * Append this object to a List object.
     *
     * @param jsonArray target List to dump document into
     */
    void writeList(@NonNull List<Object> jsonArray);
}
