/*
 * Wraps one search-filter row of the adapter_item_search_filter layout and keeps its
 * ConstraintLayout container, icon and title as fields for an adapter to update. inflate produces
 * a new row and bind attaches to an inflated one. Each goes through ViewDataBinding, and the
 * result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemSearchFilterBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * The arguments arrive as title, layout, icon and are stored by name. The trailing 0 passed to
     * the superclass means no local fields are observed, so no field changes are tracked.
     */
    public AdapterItemSearchFilterBinding2(Object _bindingComponent, View _root,
                                           @NonNull TextView titleView,
                                           @NonNull ConstraintLayout filterLayout,
                                           @NonNull ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.filterLayout = filterLayout;
        this.iconView = iconView;
    }

    @NonNull
    public static AdapterItemSearchFilterBinding2 inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing the parent with attachToRoot false lets the row take its width and height from
        // the RecyclerView's layout params without being added to it.
        return (AdapterItemSearchFilterBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_search_filter, root, attachToRoot, null);
    }

    @NonNull
    public static AdapterItemSearchFilterBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemSearchFilterBinding2) ViewDataBinding.bind(null, view, R.layout.adapter_item_search_filter);
    }
}
