/*
 * Holds two version strings, the require-until and recommend-until thresholds, which
 * Companion.parse reads from a JSON object.
 */
package app.inappupdate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonObject;

import app.config.JsonExtensionsKt;

public final class UpdatePolicy {
    public static final Companion Companion = new Companion(null);

    private final String recommendUpdateUntilVersion;

    private final String requireUpdateUntilVersion;

    /**
     * Public entry used by the companion; the marker argument is ignored and only keeps this
     * overload apart from the private constructor.
     */
    public UpdatePolicy(String requireUpdateUntilVersion, String recommendUpdateUntilVersion, DefaultConstructorMarker marker) {
        this(requireUpdateUntilVersion, recommendUpdateUntilVersion);
    }

    public final String getRecommendUpdateUntilVersion() {
        return this.recommendUpdateUntilVersion;
    }

    public final String getRequireUpdateUntilVersion() {
        return this.requireUpdateUntilVersion;
    }

    private UpdatePolicy(String requireUpdateUntilVersion, String recommendUpdateUntilVersion) {
        this.requireUpdateUntilVersion = requireUpdateUntilVersion;
        this.recommendUpdateUntilVersion = recommendUpdateUntilVersion;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final UpdatePolicy parse(JsonObject jsonObject) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            return new UpdatePolicy(VersionParser.requireNonBlank(JsonExtensionsKt.getStringOrDefault(jsonObject, "requireUpdateUntilVersion", "0.0.0.0")), VersionParser.requireNonBlank(JsonExtensionsKt.getStringOrDefault(jsonObject, "recommendUpdateUntilVersion", "0.0.0.0")), null);
        }
    }
}
