package app.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Ends a swipe early when the row is flung: a fast enough fling counts as a swipe out. Once
 * {@code enabled} is false the listener ignores every gesture.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeHelper helper;
    public boolean enabled = true;

    public SwipeGestureListener(SwipeHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return enabled;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!enabled || helper.selected == null) {
            return false;
        }
        float speed = Math.min(Math.abs(velocityX), helper.maxSwipeEscapeVelocity);
        if (speed >= helper.swipeEscapeVelocity && Math.abs(velocityX) > Math.abs(velocityY)) {
            helper.release(velocityX > 0 ? SwipeCallback.RIGHT : SwipeCallback.LEFT);
            return true;
        }
        return false;
    }
}
