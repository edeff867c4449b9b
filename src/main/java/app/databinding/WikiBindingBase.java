/*
 * Abstract binding for the wiki app screen: the root, the empty state, the go-back label, the
 * article list and its swipe-refresh container, plus one bindable view model. The view model
 * reaches the binding through setViewModel or through setVariable under BR.viewModel, and both
 * paths notify listeners and schedule a rebind. The constructor reserves two observed fields for
 * the concrete binding's expressions.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import com.quaranix.miko.engage.android.BR;

/**
 * Wiki app page: the article list with pull to refresh, the empty state and the go back label.
 */
public abstract class WikiBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FlexboxLayout emptyStateView;

    @NonNull
    public final MaterialTextView goBackLabelText;

    /**
     * The article list's adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView ralroToRecyclerView;

    @NonNull
    public final SwipeRefreshLayout wikisSwipeRefreshLayout;


    /**
     * Public and writable, but a direct write skips both notifyPropertyChanged and the rebind that
     * setViewModel performs.
     */
    @Bindable
    public WikiAppViewModel viewModel;

    /**
     * Null clears the model; the expressions then read null on the next pass.
     */
    public void setViewModel(@Nullable WikiAppViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Nullable
    public WikiAppViewModel getViewModel() {
        return viewModel;
    }

    protected WikiBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FlexboxLayout emptyStateView, MaterialTextView goBackLabelText, RecyclerView ralroToRecyclerView, SwipeRefreshLayout wikisSwipeRefreshLayout) {
        // Two local fields for observables that the concrete binding watches. Its onFieldChange
        // decides what each one means.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.emptyStateView = emptyStateView;
        this.goBackLabelText = goBackLabelText;
        this.ralroToRecyclerView = ralroToRecyclerView;
        this.wikisSwipeRefreshLayout = wikisSwipeRefreshLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model's id is taken; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WikiAppViewModel) variable);
            return true;
        }
        return false;
    }
}
