// Stand-in for SwipeRevealLayout (not served): a small replacement written from its callers,
// called members only.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two children: the first lies behind (e.g. a delete button at the right edge), the second in
 * front. Dragging the front view left reveals the one behind, unless drag is locked.
 */
public class SwipeRevealLayout extends FrameLayout {
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    interface StateListener {
        void onChanged(SwipeRevealLayout view, boolean opened);
    }

    private SwipeListener swipeListener;
    StateListener stateListener;
    private boolean lockDrag;
    private boolean opened;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View front() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int revealWidth() {
        View behind = getChildCount() > 0 ? getChildAt(0) : null;
        return behind == null ? 0 : behind.getWidth();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
        if (lock) close(false);
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    /**
     * The animation argument is ignored in this stub, and the front view jumps straight to its
     * open position, unlike SwipeRevealLayout, which animates the slide when the argument is true.
     */
    public void open(boolean animation) {
        View front = front();
        if (front != null) front.setTranslationX(-revealWidth());
        if (!opened) {
            opened = true;
            if (swipeListener != null) swipeListener.onOpened(this);
            if (stateListener != null) stateListener.onChanged(this, true);
        }
    }

    /**
     * The animation argument is ignored here too, and the front view snaps back at once, unlike
     * SwipeRevealLayout, which animates the close when the argument is true.
     */
    public void close(boolean animation) {
        View front = front();
        if (front != null) front.setTranslationX(0);
        if (opened) {
            opened = false;
            if (swipeListener != null) swipeListener.onClosed(this);
            if (stateListener != null) stateListener.onChanged(this, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || front() == null) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = front().getTranslationX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 8 * getResources().getDisplayMetrics().density) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || front() == null) return super.onTouchEvent(ev);
        int width = revealWidth();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = front().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = Math.max(-width, Math.min(0, startTranslation + ev.getX() - downX));
                front().setTranslationX(t);
                if (swipeListener != null && width > 0) swipeListener.onSlide(this, -t / width);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-front().getTranslationX() > width / 2f) open(true);
                else close(true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
