package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;

import com.quaranix.miko.engage.android.R;

/**
 * Binding for adapter_item_global_search_footer, with one text view and one o0_2 field.
 */
public abstract class AdapterItemGlobalSearchFooterBinding extends i_2 {

    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    public o0_2 footerData;
    public final TextView footerText;

    public AdapterItemGlobalSearchFooterBinding(Object bindingComponent, View root, TextView footerText) {
        // This class passes 1 where the bindings without an o0_2 field pass 0, and it declares
        // exactly one such field.
        super(1, root, bindingComponent);
        this.footerText = footerText;
    }

    public static AdapterItemGlobalSearchFooterBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemGlobalSearchFooterBinding) i_2.Q(R.layout.adapter_item_global_search_footer, root, null);
    }

    public static AdapterItemGlobalSearchFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AdapterItemGlobalSearchFooterBinding) i_2.V(inflater, R.layout.adapter_item_global_search_footer, parent, attachToParent, null);
    }
}
