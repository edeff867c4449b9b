/*
 * Shares its swipe state between the touch listener, the fling listener and release. A down event
 * records the row under the finger. A mostly horizontal move beyond touchSlop makes that row the
 * selected one, and from then on the list sends the gesture to onTouchEvent, which moves and fades
 * the row. On lift, release starts a SwipeRecoverAnimation that ends in onSwiped or clearView.
 * SwipeGestureListener reads selected and the two velocities and can call release before the
 * finger lifts.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gestures.SwipeGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the rows of a list be swiped sideways. A row follows the finger once it moved further than
 * the touch slop; let go past half its width (or flung fast enough) it leaves the list and the
 * callback is told, otherwise it slides back. The helper is attached by adding it to the list as
 * item decoration, touch listener and child attach listener.
 */
public final class SwipeHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Length in milliseconds of every slide out or back.
     */
    private static final long ANIMATION_DURATION = 250L;

    public final SwipeCallback callback;
    public RecyclerView recyclerView;
    /**
     * Each animation is added in release and removed when it ends.
     */
    public final List<Object> recoverAnimations = new ArrayList<>();
    /**
     * This is null when no row follows the finger. It is cleared by release and by detach of the
     * row.
     */
    public RecyclerView.ViewHolder selected;
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;
    public SwipeGestureListener gestureListener;
    public SwipeGestureDetector gestureDetector;
    /**
     * SwipeGestureListener caps a fling's horizontal speed at maxSwipeEscapeVelocity and compares
     * it with this value. With 800 and 1200, a fling at 1500 counts as 1200 and swipes.
     */
    public float swipeEscapeVelocity;
    public float maxSwipeEscapeVelocity;
    /**
     * Distance in pixels; while it stays 0, any move that is more horizontal than vertical starts
     * a swipe.
     */
    public int touchSlop;

    private float initialX;
    private float initialY;
    /**
     * Horizontal offset of the selected row from the down point, which the lift decision reads.
     */
    private float dx;
    private RecyclerView.ViewHolder candidate;

    public final RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
            // The detector sees events on the intercept pass too, so a fling can release a row.
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    activePointerId = event.getPointerId(0);
                    initialX = event.getX();
                    initialY = event.getY();
                    dx = 0f;
                    // Each gesture gets a fresh tracker, and the down event is added below.
                    obtainVelocityTracker();
                    View child = rv.findChildViewUnder(event.getX(), event.getY());
                    // A down on empty space leaves no candidate, so no swipe can start in that
                    // gesture.
                    candidate = child == null ? null : rv.getChildViewHolder(child);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (selected == null && candidate != null) {
                        float moveX = event.getX() - initialX;
                        float moveY = event.getY() - initialY;
                        // With touchSlop 8, a move of 12 across and 5 down starts a swipe. A move
                        // of 12 across and 15 down does not, and the list may scroll instead.
                        if (Math.abs(moveX) > touchSlop && Math.abs(moveX) > Math.abs(moveY)
                                && callback.getSwipeDirections(rv, candidate) != 0) {
                            selected = candidate;
                            // Keeps the list's parent from taking this gesture over.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    candidate = null;
                    activePointerId = -1;
                    break;
                default:
                    break;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent.
            return selected != null;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            if (selected == null) {
                return;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // The offset counts from the down point, so the row jumps by the distance
                    // already moved, slop included.
                    dx = event.getX() - initialX;
                    selected.itemView.setTranslationX(dx);
                    float width = selected.itemView.getWidth();
                    if (width > 0f) {
                        // For a 400px row at dx -100 the alpha is 0.75; at 400 or more it is 0.
                        selected.itemView.setAlpha(1f - Math.min(1f, Math.abs(dx) / width));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // For a 400px row the threshold is 200. dx 250 swipes RIGHT if the callback
                    // allows it, and otherwise the row slides back.
                    float threshold = selected.itemView.getWidth() / 2f;
                    int swipeDirection = dx > 0 ? SwipeCallback.RIGHT : SwipeCallback.LEFT;
                    if (Math.abs(dx) > threshold
                            && (callback.getSwipeDirections(rv, selected) & swipeDirection) != 0) {
                        release(swipeDirection);
                    } else {
                        release(0);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture always slides the row back.
                    release(0);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept && selected != null) {
                // When anything asks the list not to intercept during a swipe, the row is let go
                // and slides back.
                release(0);
            }
        }
    };

    public SwipeHelper(SwipeCallback callback) {
        this.callback = callback;
    }

    private void obtainVelocityTracker() {
        if (velocityTracker != null) {
            // The old tracker is recycled first, so only one is held at a time.
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
    }

    /**
     * Lets go of the row being swiped: with a direction it slides out and the callback is told,
     * with 0 it slides back in place.
     */
    public void release(int direction) {
        RecyclerView.ViewHolder holder = selected;
        // Clearing state first lets a new gesture start during the animation and makes a second
        // call return early.
        selected = null;
        candidate = null;
        activePointerId = -1;
        if (holder == null) {
            return;
        }
        float from = holder.itemView.getTranslationX();
        float width = holder.itemView.getWidth();
        // For width 400: RIGHT gives 400, LEFT gives -400, 0 gives 0.
        float to = direction == SwipeCallback.RIGHT ? width : direction == SwipeCallback.LEFT ? -width : 0f;
        SwipeRecoverAnimation animation = new SwipeRecoverAnimation(holder, from, to, direction != 0, ANIMATION_DURATION);
        recoverAnimations.add(animation);
        animation.animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                recoverAnimations.remove(animation);
                if (animation.dismiss) {
                    // The callback is told only once the row has fully left, and with the same
                    // direction.
                    callback.onSwiped(holder, direction);
                } else {
                    // A row that slid back gets its translation and alpha reset.
                    SwipeCallback.clearView(holder);
                }
            }
        });
        animation.animator.start();
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Detaches are ignored until recyclerView is assigned.
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder == selected) {
            // A row detached mid-swipe is dropped, so later moves don't shift its recycled view.
            selected = null;
        }
        // A recycled row must not keep the offset of a swipe.
        SwipeCallback.clearView(holder);
    }
}
