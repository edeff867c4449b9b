/*
 * Holds the single TextView of the adapter_item_global_search_footer layout together with two
 * LiveData fields that callers can fill. Instances are created through bind or inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemGlobalSearchFooterBinding extends ViewDataBinding {

    /**
     * A raw, public and mutable LiveData; nothing in this class sets or observes it, so it stays
     * null unless code outside assigns it.
     */
    public LiveData footerData;

    /** The bound text of the footer. */
    protected LiveData mFooterViewModel;
    public final TextView footerText;

    public AdapterItemGlobalSearchFooterBinding(Object bindingComponent, View root, TextView footerText) {
        // Reserves one observable slot, index 0, so the library can track at most one observable
        // for this footer.
        super(bindingComponent, root, 1);
        this.footerText = footerText;
    }

    /**
     * Wraps an existing adapter_item_global_search_footer tree.
     */
    public static AdapterItemGlobalSearchFooterBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemGlobalSearchFooterBinding) ViewDataBinding.bind(null, root, R.layout.adapter_item_global_search_footer);
    }

    /**
     * Inflates adapter_item_global_search_footer, attaching to parent only if asked, and returns
     * its binding.
     */
    public static AdapterItemGlobalSearchFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemGlobalSearchFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_footer, parent, attachToParent, null);
    }
}
