/*
 * Binds the contact details screen: a nested scroll view and a linear layout container. bind wraps
 * a view already inflated from the layout and inflate creates one; both pass the layout id to the
 * data binding runtime, which builds the concrete binding. The class itself only stores the two
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout container;

    public FragmentContactDetailsBinding(Object bindingComponent, View view, NestedScrollView scrollView2, LinearLayout container2) {
        // A local field count of 0, so the container's contents are never rebound by data binding
        // and change only through direct calls on the views.
        super(bindingComponent, view, 0);
        this.scrollView = scrollView2;
        this.container = container2;
    }

    public static FragmentContactDetailsBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentContactDetailsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_contact_details);
    }

    public static FragmentContactDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentContactDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_contact_details, viewGroup, z, null);
    }
}
