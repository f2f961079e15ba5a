/*
 * Decides whether to ask for an in-app rating. It fetches a remote config under one key, parses it
 * into a RatingConfig and evaluates a RatingRequestPolicy against a count and a timestamp kept in
 * a PreferenceStore. loadRatingConfig emits the Boolean decision. recordRatingRequest bumps the
 * count and overwrites the stored timestamp that the policy measures its delays from.
 */
package app.rating;

import config.RatingConfig;
import app.logging.Logger;
import preferences.PreferenceStore;
import io.reactivex.rxjava3.core.Single;
import remote.RequestConfig;

public class InAppRatingManager {
    private final RequestConfig configRepository;
    private final PreferenceStore preferences;

    public InAppRatingManager(PreferenceStore preferenceStore, RequestConfig requestConfig) {
        this.preferences = preferenceStore;
        this.configRepository = requestConfig;
    }

    private void recordFirstRequestTime() {
        // Writes the timestamp only while it is still absent (0), so the first evaluation starts
        // the delay clock and later evaluations do not reset it.
        if (this.preferences.getLong("LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS", 0L) == 0) {
            this.preferences.putLong("LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS", System.currentTimeMillis());
        }
    }

    private Boolean shouldShowRating(RatingConfig ratingConfig) {
        recordFirstRequestTime();
        return Boolean.valueOf(new RatingRequestPolicy(this.preferences.getLong("LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS", 0L), this.preferences.getInt("IN_APP_RATING_REQUESTS_COUNT", 0), ratingConfig).shouldShowRating(System.currentTimeMillis()));
    }

    public void recordRatingRequest() {
        PreferenceStore preferenceStore = this.preferences;
        // The count defaults to 0 when absent, so the first call stores 1. From then on the policy
        // uses its follow-up rule instead of the initial delay.
        preferenceStore.putInt("IN_APP_RATING_REQUESTS_COUNT", preferenceStore.getInt("IN_APP_RATING_REQUESTS_COUNT", 0) + 1);
        this.preferences.putLong("LAST_TIME_IN_APP_RATING_WAS_REQUESTED_MS", System.currentTimeMillis());
    }

    public Single loadRatingConfig() {
        // doOnError only logs; the error still reaches the subscriber because doOnError does not
        // swallow it.
        return this.configRepository.fetchConfig("App_rating_config").map(json -> RatingConfig.fromJson(json)).map(ratingConfig -> shouldShowRating(ratingConfig)).doOnError(th -> Logger.getInstance().withError(th).log("1c98892083ceba23b82a46d4572cd9bca7353fccb7713b2b82e52c283d335584"));
    }
}
