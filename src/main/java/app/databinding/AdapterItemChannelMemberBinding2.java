/*
 * Gives an adapter row for the adapter_item_channel_member layout typed access to its name text
 * and to the binding of its included avatar layout. The static inflate and bind get an instance
 * through ViewDataBinding, either inflating the layout or wrapping an already inflated view, and
 * cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemChannelMemberBinding2 extends ViewDataBinding {

    @NonNull
    public final BaseContactItemBinding avatar;

    @NonNull
    public final TextView nameView;

    public AdapterItemChannelMemberBinding2(Object _bindingComponent, View _root,
                                            @NonNull TextView nameView,
                                            @NonNull BaseContactItemBinding avatar) {
        // The count of 1 reserves one local field id for change tracking, where the other row
        // bindings in this package pass 0.
        super(_bindingComponent, _root, 1);
        this.nameView = nameView;
        this.avatar = avatar;
    }

    @NonNull
    public static AdapterItemChannelMemberBinding2 inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemChannelMemberBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_channel_member, root, attachToRoot, null);
    }

    @NonNull
    public static AdapterItemChannelMemberBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast holds only when the view's layout is mapped to this binding type; otherwise it
        // throws ClassCastException.
        return (AdapterItemChannelMemberBinding2) ViewDataBinding.bind(null, view, R.layout.adapter_item_channel_member);
    }
}
