/*
 * Stateless decision rule for showing a rating prompt, given the stored timestamp, the number of
 * earlier requests and a RatingConfig.
 */
package app.rating;

import config.RatingConfig;

public class RatingRequestPolicy {
    private final RatingConfig config;
    private final long firstRequestTime;
    private final int MILLIS_PER_DAY = 86400000;
    private final int requestCount;

    public RatingRequestPolicy(long firstRequestTime, int requestCount, RatingConfig ratingConfig) {
        this.firstRequestTime = firstRequestTime;
        this.requestCount = requestCount;
        this.config = ratingConfig;
    }

    private boolean isInitialRequestDue(long now) {
        // The day count is widened to long before multiplying. For example, 3 initial delay days
        // require more than 259,200,000 ms to have passed since the stored time.
        return this.requestCount == 0 && now - this.firstRequestTime > ((long) this.config.getInitialDelayDays()) * MILLIS_PER_DAY;
    }

    private boolean isFollowUpRequestDue(long now) {
        // After at least one request, a prompt is due again only once the follow-up delay has
        // passed and while the count stays below maxRequests. With maxRequests 3, counts 1 and 2
        // qualify and count 3 does not.
        return this.requestCount > 0 && now - this.firstRequestTime > ((long) this.config.getFollowUpDelayDays()) * MILLIS_PER_DAY && this.requestCount < this.config.getMaxRequests();
    }

    public boolean shouldShowRating(long now) {
        // A disabled config short-circuits both delay checks.
        return this.config.isEnabled() && (isInitialRequestDue(now) || isFollowUpRequestDue(now));
    }
}
