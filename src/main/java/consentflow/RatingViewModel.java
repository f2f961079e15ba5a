package consentflow;

import androidx.lifecycle.ViewModel;

import app.rating.InAppRatingManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * The in-app review prompt of the portal page: whether to ask for a review now, and the record of
 * each request.
 */
@HiltViewModel
public class RatingViewModel extends ViewModel {
    private final InAppRatingManager ratingManager;

    @Inject
    public RatingViewModel(InAppRatingManager ratingManager) {
        this.ratingManager = ratingManager;
    }

    /**
     * Emits once, on the main thread, whether to ask for a review; false when the rating settings
     * can't be fetched.
     */
    public Observable<Boolean> shouldRequestRating() {
        return ratingManager.loadRatingConfig().onErrorReturnItem(Boolean.FALSE).toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The review flow was shown: counts the request and restarts the follow-up delay. */
    public void recordRatingRequest() {
        ratingManager.recordRatingRequest();
    }
}
