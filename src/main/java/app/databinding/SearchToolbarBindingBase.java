/*
 * Abstract binding that holds two toolbars, a search EditText and its close ImageView, all handed
 * in by a subclass constructor. It declares no variables and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar that opens into a search field.
 */
public abstract class SearchToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText searchEditTextSearch;

    @NonNull
    public final ImageView searchEditTextSearchClose;

    @NonNull
    public final Toolbar searchToolbar;

    @NonNull
    public final Toolbar searchToolbarSearch;


    protected SearchToolbarBindingBase(Object _bindingComponent, View _root, EditText searchEditTextSearch, ImageView searchEditTextSearchClose, Toolbar searchToolbar, Toolbar searchToolbarSearch) {
        // Field count 0 means no observable field can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.searchEditTextSearch = searchEditTextSearch;
        this.searchEditTextSearchClose = searchEditTextSearchClose;
        this.searchToolbar = searchToolbar;
        this.searchToolbarSearch = searchToolbarSearch;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as not set.
        return false;
    }
}
