/*
 * Parses a JSON object into a list of version strings and an expiration date. isAvailableFor then
 * answers whether a given app version is in that list and the date still lies ahead. fromJson
 * hands the work to the nested Parser through the Companion instance, which reaches the private
 * constructor through the marker overload.
 */
package app.beta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BetaVersionInfo {
    public static final Parser Companion = new Parser(null);
    public static final int MAX_BETA_VERSIONS = 8;
    private final List appBetaVersions;
    private final Date expirationDate;

    public BetaVersionInfo(List appBetaVersions, Date expirationDate, DefaultConstructorMarker syntheticMarker) {
        this(appBetaVersions, expirationDate);
    }

    private BetaVersionInfo(List appBetaVersions, Date expirationDate) {
        this.appBetaVersions = appBetaVersions;
        this.expirationDate = expirationDate;
    }

    /**
     * Reads the clock on every call, so the same instance stops reporting versions as available
     * once the expiration moment passes, without being rebuilt.
     */
    private final boolean isNotExpired() {
        return this.expirationDate.after(new Date());
    }

    public static final BetaVersionInfo fromJson(JSONObject jsonObject) throws ParseException {
        return Companion.parse(jsonObject);
    }

    public final boolean isAvailableFor(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        return this.appBetaVersions.contains(appVersion) && isNotExpired();
    }

    public static final class Parser {
        public Parser(DefaultConstructorMarker syntheticMarker) {
            this();
        }

        public final BetaVersionInfo parse(JSONObject jsonObject) throws ParseException {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            ArrayList versions = new ArrayList();
            JSONArray betaVersions = jsonObject.optJSONArray("appBetaVersions");
            // A missing or non-array "appBetaVersions" gives length 0 and an empty list, and
            // isAvailableFor then returns false for every version.
            int length = betaVersions != null ? betaVersions.length() : 0;
            for (int i = 0; i < length; i++) {
                String version;
                if (betaVersions == null || (version = betaVersions.optString(i, null)) == null) {
                    version = "0.0.0.0";
                }
                versions.add(version);
            }
            // Without the key, the far-future default is used. The date parses to midnight of that
            // day in the default time zone, and text the pattern cannot parse throws
            // ParseException out of parse.
            Date expirationDate = simpleDateFormat.parse(jsonObject.optString("expirationDate", "2999-1-1"));
            Intrinsics.checkNotNull(expirationDate);
            return new BetaVersionInfo(versions, expirationDate, null);
        }

        private Parser() {
        }
    }
}
