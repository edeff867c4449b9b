/*
 * Holds the views of the contact picker for a subclass to supply: the search toolbar, the list of
 * contacts and the list of chosen ones, a hint, an empty-state text and the next button. It
 * extends ShrunkViewDataBinding rather than ViewDataBinding directly. It passes zero local fields
 * and refuses every layout variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

/**
 * Contact picker: the contact list, the chosen contacts and the next button.
 */
public abstract class BaseContactsSelectionBinding extends ShrunkViewDataBinding {
    /**
     * The root ConstraintLayout is a public field here, unlike the widget item bindings, which
     * keep theirs private.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final RecyclerView baseContactsRecyclerView;

    @NonNull
    public final TextView emptyStateTextView;

    @NonNull
    public final FloatingActionButton nextButton;

    @NonNull
    public final TextView nothingSelectedHintView;

    @NonNull
    public final RecyclerView selectedContactsRecyclerView;

    /**
     * Typed as a plain FrameLayout, so this field gives callers only FrameLayout methods.
     */
    @NonNull
    public final FrameLayout swipeRefreshLayout;

    @NonNull
    public final ToolbarWithSearch toolbar;


    protected BaseContactsSelectionBinding(Object _bindingComponent, View _root, ConstraintLayout mboundView0, RecyclerView baseContactsRecyclerView, TextView emptyStateTextView, FloatingActionButton nextButton, TextView nothingSelectedHintView, RecyclerView selectedContactsRecyclerView, FrameLayout swipeRefreshLayout, ToolbarWithSearch toolbar) {
        super(_bindingComponent, _root, 0);
        this.mboundView0 = mboundView0;
        this.baseContactsRecyclerView = baseContactsRecyclerView;
        this.emptyStateTextView = emptyStateTextView;
        this.nextButton = nextButton;
        this.nothingSelectedHintView = nothingSelectedHintView;
        this.selectedContactsRecyclerView = selectedContactsRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
