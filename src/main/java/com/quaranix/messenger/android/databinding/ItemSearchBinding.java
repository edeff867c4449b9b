/*
 * Data-binding entry points for one search result row. Both inflate overloads and bind resolve the
 * same layout through the default binding component, and each hands back the binding that the
 * data-binding runtime builds for that layout.
 */
package com.quaranix.messenger.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.SearchResultItemBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Search result row of the page and community search.
 */
public abstract class ItemSearchBinding extends SearchResultItemBinding {

    protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount, titleView, subtitleView, iconView, avatarView);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag is passed on unchanged, so the parent only receives the row when
        // the caller asks for it.
        return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.adapter_item_search_result, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated detached, and the root layout params from the XML
        // are not resolved against any container.
        return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.adapter_item_search_result, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchBinding bind(@NonNull View view) {
        // The cast throws ClassCastException when the binding created for the view is not an
        // ItemSearchBinding.
        return (ItemSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_search_result);
    }
}
