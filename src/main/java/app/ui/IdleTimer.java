package app.ui;

import android.view.MotionEvent;
import android.view.View;

import ca.l_2;

import da.b_2;

import java.util.concurrent.TimeUnit;

import ya.c_2;

public class IdleTimer implements View.OnTouchListener {
    private b_2 timeout;
    private final c_2 touchSubject = c_2.x();

    private void emitTouch() {
        this.touchSubject.onNext(true);
    }

    // Emits once a touch has been held down for ten seconds.
    private void startTimer() {
        this.timeout = ca.b_2.v(10000L, TimeUnit.MILLISECONDS).n(aa.b_2.d()).r(() -> this.emitTouch());
    }

    private void stopTimer() {
        this.timeout.b();
    }

    public l_2 getTouchEvents() {
        return this.touchSubject;
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            // 0 is ACTION_DOWN and 1 is ACTION_UP. Every other action leaves the timer as it is.
            case 0:
                this.startTimer();
                break;
            case 1:
                this.stopTimer();
        }

        // Returning true consumes every touch, so the view's own handling never receives them.
        return true;
    }
}
