/*
 * Turns a long touch into an Rx event. ACTION_DOWN starts a ten-second timer, and ACTION_UP or
 * ACTION_CANCEL disposes it. When the timer fires on the main thread, true is pushed to the
 * PublishSubject from getTouchEvents. Subscribers see only values emitted after they subscribe.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class IdleTimer implements View.OnTouchListener {
    private Disposable timeout;
    private final PublishSubject<Boolean> touchSubject = PublishSubject.create();

    private void emitTouch() {
        this.touchSubject.onNext(true);
    }

    // Emits once a touch has been held down for ten seconds.
    private void startTimer() {
        this.timeout = Completable.timer(10000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> this.emitTouch());
    }

    private void stopTimer() {
        this.timeout.dispose();
    }

    public Observable<Boolean> getTouchEvents() {
        return this.touchSubject;
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            // Every other action leaves the timer as it is.
            case MotionEvent.ACTION_DOWN:
                this.startTimer();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.stopTimer();
        }

        // Returning true consumes the gesture, so the view keeps delivering the later up and
        // cancel events.
        return true;
    }
}
