/*
 * Represents three states as subclasses: first start, restart, and an update from one version to
 * another. Restarted and StartedForFirstTime are stateless singletons compared by type, while
 * Updated is a value compared on both versions.
 */
package com.quanorix.core.application.universal.update.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UpdateState {

    /**
     * The subclasses call this with null; the marker argument is ignored and control goes straight
     * to the private constructor.
     */
    public UpdateState(DefaultConstructorMarker syntheticMarker) {
        this();
    }

    private UpdateState() {
    }

    public static final class Restarted extends UpdateState {

        public static final Restarted INSTANCE = new Restarted();

        private Restarted() {
            super(null);
        }

        /**
         * Equality is by type alone, so any Restarted matches, and the fixed hash code stays
         * consistent with that.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Restarted;
        }

        public int hashCode() {
            return 863109624;
        }

        public String toString() {
            return "Restarted";
        }
    }

    public static final class StartedForFirstTime extends UpdateState {

        public static final StartedForFirstTime INSTANCE = new StartedForFirstTime();

        private StartedForFirstTime() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StartedForFirstTime;
        }

        /**
         * Constant hash, matching the type-only equality above.
         */
        public int hashCode() {
            return 479026303;
        }

        public String toString() {
            return "StartedForFirstTime";
        }
    }

    public static final class Updated extends UpdateState {
        private final int fromVersion;

        private final int toVersion;

        private Updated(int fromVersion, int toVersion) {
            super(null);
            this.fromVersion = fromVersion;
            this.toVersion = toVersion;
        }

        /**
         * The marker is ignored, and neither version is checked, so fromVersion may exceed
         * toVersion.
         */
        public Updated(int fromVersion, int toVersion, DefaultConstructorMarker syntheticMarker) {
            this(fromVersion, toVersion);
        }

        /**
         * Both fields must match, so Updated(2, 5) and Updated(5, 2) are not equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Updated)) {
                return false;
            }
            Updated updated = (Updated) obj;
            if (this.fromVersion == updated.fromVersion && this.toVersion == updated.toVersion) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so Updated(2, 5) hashes to 2 * 31 + 5 = 67.
            return (Integer.hashCode(this.fromVersion) * 31) + Integer.hashCode(this.toVersion);
        }

        public String toString() {
            return "Updated(fromVersion=" + this.fromVersion + ", toVersion=" + this.toVersion + ")";
        }
    }
}
