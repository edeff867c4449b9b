package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

/**
 * Binding for R.layout.fragment_contact_details: a NestedScrollView and a LinearLayout named
 * container, both final.
 */
public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout container;

    public FragmentContactDetailsBinding(Object bindingComponent, View view, NestedScrollView scrollView2, LinearLayout container2) {
        super(0, view, bindingComponent);
        this.scrollView = scrollView2;
        this.container = container2;
    }

    public static FragmentContactDetailsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only for a view inflated from R.layout.fragment_contact_details.
        return (FragmentContactDetailsBinding) ViewDataBinding.Q(R.layout.fragment_contact_details, view, null);
    }

    public static FragmentContactDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // z true attaches the new view to viewGroup; false returns it detached.
        return (FragmentContactDetailsBinding) ViewDataBinding.inflate(layoutInflater, R.layout.fragment_contact_details, viewGroup, z, null);
    }
}
