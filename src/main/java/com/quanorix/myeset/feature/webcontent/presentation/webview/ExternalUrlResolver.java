package com.quanorix.myeset.feature.webcontent.presentation.webview;

import android.content.Intent;
import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

import garvara.AppLauncher;

public final class ExternalUrlResolver {
    private final AppLauncher appLauncher;
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_LEVEL = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker syntheticMarker) {
            this();
        }

        private Companion() {
        }
    }

    public ExternalUrlResolver(AppLauncher appLauncher) {
        Intrinsics.checkNotNullParameter(appLauncher, "appLauncher");
        this.appLauncher = appLauncher;
    }

    /**
     * Any other URL returns NOT_HANDLED with Uri.EMPTY, and nothing is launched. A parse failure
     * such as URISyntaxException is rethrown unchanged through sneakyThrow, so callers receive a
     * checked exception that this method does not declare.
     */
    public final Result resolveUrl(String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            Result result = new Result(UrlHandlingStatus.NOT_HANDLED, Uri.EMPTY);
            if (isIntentScheme(url)) {
                // The component and selector are cleared and BROWSABLE is added, so only activities
                // accepting browsable links can be reached.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                Intrinsics.checkNotNull(intent);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // Trace: an intent URL naming a package that nothing can start, with no fallback
                // extra, fails canLaunch and goes to resolveIntent. There it opens the store page
                // and returns HANDLED if the store starts, or NOT_HANDLED if it does not.
                return canLaunch(intent) ? new Result(UrlHandlingStatus.HANDLED, Uri.EMPTY) : resolveIntent(intent);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final boolean isIntentScheme(String url) {
        return StringsKt.startsWith(url, "intent://", false);
    }

    private final boolean canLaunch(Intent intent) {
        // Launching the package is tried only when starting the intent itself reports failure.
        return this.appLauncher.startIntent(intent) || this.appLauncher.launchPackage(getTargetPackage(intent));
    }

    private final Result resolveIntent(Intent intent) {
        Result result = new Result(UrlHandlingStatus.NOT_HANDLED, Uri.EMPTY);
        Uri fallbackUri = parseFallbackUrl(intent);
        // A fallback URL takes precedence over the store. The store is tried only when the extra
        // is missing or empty.
        if (Intrinsics.areEqual(Uri.EMPTY, fallbackUri)) {
            if (openStoreFor(getTargetPackage(intent))) {
                return new Result(UrlHandlingStatus.HANDLED, Uri.EMPTY);
            }
            return result;
        }
        return new Result(UrlHandlingStatus.OPEN_FALLBACK_URL, fallbackUri);
    }

    private final boolean openStoreFor(String packageName) {
        // An intent without a package yields an empty string here, so no store attempt is made.
        if (packageName.length() <= 0) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // The view intent is limited to the store app's package, so it does not open in a browser.
        // Success depends only on what startIntent reports.
        intent.setPackage("com.android.vending");
        return this.appLauncher.startIntent(intent);
    }

    private final String getTargetPackage(Intent intent) {
        String packageName = intent.getPackage();
        return packageName == null ? "" : packageName;
    }

    private final Uri parseFallbackUrl(Intent intent) {
        Uri uri = Uri.EMPTY;
        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
        // An empty extra counts as missing, which leaves the result at Uri.EMPTY.
        if (fallbackUrl != null && fallbackUrl.length() > 0) {
            uri = Uri.parse(fallbackUrl);
        }
        Intrinsics.checkNotNull(uri);
        return uri;
    }

    /**
     * status is checked for null in the constructor, but fallbackUri is not, and equals and
     * hashCode both accept a null fallbackUri.
     */
    public static final class Result {
        private final Uri fallbackUri;
        private final UrlHandlingStatus status;

        public Result(UrlHandlingStatus status, Uri fallbackUri) {
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
            this.fallbackUri = fallbackUri;
        }

        /**
         * getUri and getFallbackUri read the same field.
         */
        public final Uri getUri() {
            return this.fallbackUri;
        }

        public final Uri getFallbackUri() {
            return this.fallbackUri;
        }

        public final UrlHandlingStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            if (this.status != result.status) {
                return false;
            }
            return Intrinsics.areEqual(this.fallbackUri, result.fallbackUri);
        }

        @Override
        public int hashCode() {
            int hash = this.status.hashCode() * 31;
            Uri uri = this.fallbackUri;
            return hash + (uri == null ? 0 : uri.hashCode());
        }

        @Override
        public String toString() {
            return "Result(status=" + this.status + ", fallbackUri=" + this.fallbackUri + ")";
        }
    }

    /**
     * HANDLED means something outside the WebView was started, so callers do nothing further.
     * NOT_HANDLED leaves the original URL to the caller.
     */
    public enum UrlHandlingStatus {
        NOT_HANDLED,
        HANDLED,
        OPEN_FALLBACK_URL;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
