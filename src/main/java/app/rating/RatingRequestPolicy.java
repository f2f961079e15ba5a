package app.rating;

import config.RatingConfig;

public class RatingRequestPolicy {
    private final RatingConfig config;
    private final long firstRequestTime;
    private final int MILLIS_PER_DAY = 86400000;
    private final int requestCount;

    public RatingRequestPolicy(long j, int i, RatingConfig ratingConfig) {
        this.firstRequestTime = j;
        this.requestCount = i;
        this.config = ratingConfig;
    }

    private boolean isInitialRequestDue(long j) {
        // Long cast before multiplying avoids int overflow; with 3 days, due only after more than
        // 259,200,000 ms.
        return this.requestCount == 0 && j - this.firstRequestTime > ((long) this.config.getInitialDelayDays()) * 86400000;
    }

    private boolean isFollowUpRequestDue(long j) {
        // Follow-ups stop once the count reaches the maximum; the delay counts from the stored
        // time.
        return this.requestCount > 0 && j - this.firstRequestTime > ((long) this.config.getFollowUpDelayDays()) * 86400000 && this.requestCount < this.config.getMaxRequests();
    }

    public boolean shouldShowRating(long j) {
        return this.config.isEnabled() && (isInitialRequestDue(j) || isFollowUpRequestDue(j));
    }
}
