/*
 * Holds the views of the group name screen, from the name input and create button to the list of
 * chosen contacts. It builds them from that screen's layout, either by inflation or by binding an
 * existing root view. All factory methods go through the default binding component. Nothing is
 * observed, since no local fields are set and setVariable rejects every id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.quaranix.miko.engage.android.R;

/**
 * Group name screen: the name input, the chosen members and the create button.
 */
public abstract class CreateGroupBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText groupNameInput;

    @NonNull
    public final FloatingActionButton createButton;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView selectedContactsList;


    protected CreateGroupBindingBase(Object _bindingComponent, View _root, TextInputEditText groupNameInput, FloatingActionButton createButton, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView selectedContactsList) {
        super(_bindingComponent, _root, 0);
        this.groupNameInput = groupNameInput;
        this.createButton = createButton;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.selectedContactsList = selectedContactsList;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False: no variable ids are handled.
        return false;
    }

    @NonNull
    public static CreateGroupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the group name layout; root, when given, lends layout parameters even if
        // attachToRoot is false.
        return ViewDataBinding.<CreateGroupBindingBase>inflateInternal(inflater, R.layout.activity_group_name, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateGroupBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places the returned root view itself.
        return ViewDataBinding.<CreateGroupBindingBase>inflateInternal(inflater, R.layout.activity_group_name, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static CreateGroupBindingBase bind(@NonNull View view) {
        // Works only on a view inflated from the group name layout; the result is cast to this
        // type.
        return (CreateGroupBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_group_name);
    }
}
