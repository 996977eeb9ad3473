/*
 * Stand-in for the listener of in.xiandan:countdowntimer (not served): written from the app's callers.
 */
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
