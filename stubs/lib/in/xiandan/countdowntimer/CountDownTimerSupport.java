/*
 * Stand-in for CountDownTimerSupport of in.xiandan:countdowntimer (not served): a countdown that can be
 * paused and resumed, built on android.os.CountDownTimer. Only the members the app calls.
 */
package in.xiandan.countdowntimer;

import android.os.CountDownTimer;

public class CountDownTimerSupport {
    private final long interval;
    private long remaining;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;
    private boolean running;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.remaining = millisInFuture;
        this.interval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running || remaining <= 0) {
            return;
        }
        running = true;
        timer = new CountDownTimer(remaining, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remaining = 0;
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops ticking and keeps the time left. */
    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }

    /** Goes on from the time left at the last pause. */
    public void resume() {
        start();
    }

    /** Ends the countdown for good. */
    public void stop() {
        boolean wasActive = timer != null;
        pause();
        remaining = 0;
        if (wasActive && listener != null) {
            listener.onCancel();
        }
    }
}
