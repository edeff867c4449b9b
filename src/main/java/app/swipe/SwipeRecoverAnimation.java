/*
 * Builds a ValueAnimator from the row's current offset to the target offset and applies each frame
 * to the row, fading it as in the swipe. dismiss tells SwipeHelper.release whether to report the
 * swipe or reset the row at the end.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a swiped row from where the finger left it either back in place or out of the list.
 */
public final class SwipeRecoverAnimation {
    public final RecyclerView.ViewHolder viewHolder;
    public final ValueAnimator animator;
    /**
     * When true, the row slides out and is reported as swiped; when false, it slides back.
     */
    public final boolean dismiss;
    /**
     * Set once the animator ends, whether it ran to the end or was cancelled.
     */
    public boolean ended;

    public SwipeRecoverAnimation(RecyclerView.ViewHolder viewHolder, float fromX, float toX, boolean dismiss, long duration) {
        this.viewHolder = viewHolder;
        this.dismiss = dismiss;
        this.animator = ValueAnimator.ofFloat(fromX, toX);
        this.animator.setDuration(duration);
        this.animator.addUpdateListener(animation -> {
            float x = (Float) animation.getAnimatedValue();
            viewHolder.itemView.setTranslationX(x);
            float width = viewHolder.itemView.getWidth();
            if (width > 0f) {
                // Same fade as during the drag: 1 at offset 0, down to 0 at a full row width.
                viewHolder.itemView.setAlpha(1f - Math.min(1f, Math.abs(x) / width));
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended = true;
            }
        });
    }
}
