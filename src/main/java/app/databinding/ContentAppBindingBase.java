/*
 * Gives access to the list, its refresh layout and the message text. It also keeps one nullable
 * text state, which can only be changed through its setter because setVariable accepts no ids.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import model.TextState;

/**
 * Content app page: the list with its empty state, pull to refresh and the message text.
 */
public abstract class ContentAppBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final RecyclerViewSupportingEmptyState contentAppFragmentRecyclerView;

    @NonNull
    public final SwipeRefreshLayout contentAppRefreshLayout;

    /** The state whose text the message shows. */
    @Nullable
    protected TextState textState;


    protected ContentAppBindingBase(Object _bindingComponent, View _root, MaterialTextView messageText, RecyclerViewSupportingEmptyState contentAppFragmentRecyclerView, SwipeRefreshLayout contentAppRefreshLayout) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.contentAppFragmentRecyclerView = contentAppFragmentRecyclerView;
        this.contentAppRefreshLayout = contentAppRefreshLayout;
    }

    /**
     * Null is accepted; either way invalidateAll marks every binding dirty and requests a rebind,
     * so the views pick up the new state on the next pass.
     */
    public void setTextState(@Nullable TextState textState) {
        this.textState = textState;
        invalidateAll();
    }

    @Nullable
    public TextState getTextState() {
        return textState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means a text state passed by variable id is ignored; use setTextState
        // instead.
        return false;
    }
}
