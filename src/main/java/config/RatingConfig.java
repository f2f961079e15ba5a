/*
 * Immutable in-app rating settings, built only through fromJson, which reads each key with an
 * org.json opt lookup so that an absent key, or one that can't be read as the wanted type, takes
 * its default instead of throwing; the json argument must not be null.
 */
package config;

import org.json.JSONObject;

/**
 * The in-app rating settings of the remote configuration; a missing value turns rating off or
 * counts as 0.
 */
public class RatingConfig {
    private final boolean enabled;
    private final int initialDelayDays;
    private final int followUpDelayDays;
    private final int maxRequests;

    private RatingConfig(boolean enabled, int initialDelayDays, int followUpDelayDays, int maxRequests) {
        this.enabled = enabled;
        this.initialDelayDays = initialDelayDays;
        this.followUpDelayDays = followUpDelayDays;
        this.maxRequests = maxRequests;
    }

    public static RatingConfig fromJson(JSONObject json) {
        // For example {"enabled":true,"maxRequests":3} gives enabled true, both delays 0 and
        // maxRequests 3.
        return new RatingConfig(json.optBoolean("enabled", false), json.optInt("initialDelayDays", 0),
                json.optInt("followUpDelayDays", 0), json.optInt("maxRequests", 0));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getInitialDelayDays() {
        return initialDelayDays;
    }

    public int getFollowUpDelayDays() {
        return followUpDelayDays;
    }

    public int getMaxRequests() {
        return maxRequests;
    }
}
