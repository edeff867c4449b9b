/*
 * Abstract data binding for a news screen. It holds a container, a RecyclerView inside a
 * SwipeRefreshLayout, and an empty state included as its own TimelineEmptyStateBinding. Every
 * reference is set once in the constructor. There are no variables or observed fields, so
 * setVariable refuses every id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * News tab: the list of articles with pull to refresh and the empty state.
 */
public abstract class NewsFragmentBinding extends ViewDataBinding {
    /**
     * An included layout, exposed as a nested binding rather than a view, so its views are reached
     * through it.
     */
    @NonNull
    public final TimelineEmptyStateBinding newsEmptyState;

    @NonNull
    public final ConstraintLayout newsContainer;

    @NonNull
    public final RecyclerView newsFragmentRecycler;

    @NonNull
    public final SwipeRefreshLayout newsSwipeRefreshLayout;


    protected NewsFragmentBinding(Object _bindingComponent, View _root, TimelineEmptyStateBinding newsEmptyState, ConstraintLayout newsContainer, RecyclerView newsFragmentRecycler, SwipeRefreshLayout newsSwipeRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.newsEmptyState = newsEmptyState;
        this.newsContainer = newsContainer;
        this.newsFragmentRecycler = newsFragmentRecycler;
        this.newsSwipeRefreshLayout = newsSwipeRefreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
