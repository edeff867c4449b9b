/*
 * Keeps the remove icon and the name text of a chosen filter for a subclass to supply. No layout
 * variables exist.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Chosen search filter: its name and the remove icon.
 */
public abstract class BaseFilterItemBinding extends ShrunkViewDataBinding {
    @NonNull
    public final ImageView removeFilter;

    @NonNull
    public final TextView filterName;


    /**
     * Takes the root first and the binding component last, yet passes them to the parent in
     * component, root order.
     */
    protected BaseFilterItemBinding(View _root, ImageView removeFilter, TextView filterName, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.removeFilter = removeFilter;
        this.filterName = filterName;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
