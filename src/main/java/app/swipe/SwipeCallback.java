package app.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides which rows of a list may be swiped away and what happens when one is.
 */
public abstract class SwipeCallback {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    /** The directions the row of {@code viewHolder} may be swiped in; 0 keeps it in place. */
    public int getSwipeDirections(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return LEFT | RIGHT;
    }

    /** The row was swiped out of the list in {@code direction}. */
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    /** Puts a row that was moved by a swipe back in place. */
    public static void clearView(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        View view = viewHolder.itemView;
        view.setTranslationX(0f);
        view.setAlpha(1f);
    }
}
