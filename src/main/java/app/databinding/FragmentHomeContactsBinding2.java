/*
 * Gives the home contacts screen typed references to its root ConstraintLayout, title text,
 * empty-state text and contacts RecyclerView. An instance comes from inflate, or from bind on a
 * view already built from fragment_home_contacts. Either way ViewDataBinding does the work and the
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class FragmentHomeContactsBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Each of the four views is stored exactly as given. The constructor does no lookups of its
     * own, so the caller must pass the views that belong to _root.
     */
    public FragmentHomeContactsBinding2(Object _bindingComponent, View _root,
                                        @NonNull ConstraintLayout rootLayout,
                                        @NonNull TextView titleView,
                                        @NonNull TextView emptyView,
                                        @NonNull RecyclerView contactsList) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.contactsList = contactsList;
    }

    @NonNull
    public static FragmentHomeContactsBinding2 inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // For a fragment, passing its container with attachToRoot false keeps the view detached,
        // since the fragment manager adds it to the container itself.
        return (FragmentHomeContactsBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_contacts, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentHomeContactsBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentHomeContactsBinding2) ViewDataBinding.bind(null, view, R.layout.fragment_home_contacts);
    }
}
