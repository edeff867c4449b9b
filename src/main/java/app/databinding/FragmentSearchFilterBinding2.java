/*
 * Holds the title text, toolbar and results RecyclerView of the fragment_search_filter layout for
 * direct use by its screen. Instances come from inflate or bind, which delegate to ViewDataBinding
 * and cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class FragmentSearchFilterBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The root comes first and the binding component last, the reverse of the superclass call.
     * titleView, toolbar and resultsList are then stored by name, not in argument order.
     */
    public FragmentSearchFilterBinding2(View _root,
                                        @NonNull TextView titleView,
                                        @NonNull Toolbar toolbar,
                                        @NonNull RecyclerView resultsList,
                                        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSearchFilterBinding2 inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentSearchFilterBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_search_filter, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSearchFilterBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The view must have been inflated from fragment_search_filter; a binding of any other
        // type makes this cast throw ClassCastException.
        return (FragmentSearchFilterBinding2) ViewDataBinding.bind(null, view, R.layout.fragment_search_filter);
    }
}
