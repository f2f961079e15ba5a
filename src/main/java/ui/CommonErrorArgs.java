/*
 * Reads the common error page's title and message from a navigation Bundle into an immutable
 * holder.
 */
package ui;

import android.os.Bundle;

/**
 * The arguments of the common error page: its title and message.
 */
public final class CommonErrorArgs {
    private final String title;
    private final String message;

    private CommonErrorArgs(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static CommonErrorArgs fromBundle(Bundle bundle) {
        // The message comes from the "description" key; an absent key leaves its field null, with
        // no check or exception.
        return new CommonErrorArgs(bundle.getString("title"), bundle.getString("description"));
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
