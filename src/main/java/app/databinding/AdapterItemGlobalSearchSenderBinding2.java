/*
 * Exposes the avatar image and the name and time texts of an adapter_item_global_search_sender row
 * as fields, so an adapter can fill in a sender result without searching the view tree. inflate
 * creates the row from the layout and bind wraps an existing one. Both delegate to ViewDataBinding
 * and cast the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class AdapterItemGlobalSearchSenderBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    /**
     * Unlike most bindings here, this constructor takes the root view first and the binding
     * component last, so callers must pass arguments in this order. Only the component and root
     * are forwarded to the superclass.
     */
    public AdapterItemGlobalSearchSenderBinding2(View _root,
                                                 @NonNull ImageView avatarView,
                                                 @NonNull TextView nameView,
                                                 @NonNull TextView timeView,
                                                 Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    @NonNull
    public static AdapterItemGlobalSearchSenderBinding2 inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // When root is non-null and attachToRoot is false, root only supplies layout params for
        // the inflated row, which is the usual setup for RecyclerView items.
        return (AdapterItemGlobalSearchSenderBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_global_search_sender, root, attachToRoot, null);
    }

    @NonNull
    public static AdapterItemGlobalSearchSenderBinding2 bind(@NonNull View view) {
        // reading the mapper initializes DataBindingUtil
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (AdapterItemGlobalSearchSenderBinding2) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_sender);
    }
}
