/*
 * Holds the four views of the adapter_item_search_result row for a subclass, which passes them in
 * along with its observable field count. The static inflate and bind methods go through the data
 * binding library's default component. That component creates the concrete binding for the layout,
 * and these methods return it typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Search result row: icon, title and subtitle.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView avatarView;


    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * by it. It is not fixed at 0 here.
     */
    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.avatarView = avatarView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared at this level, so every id is refused.
        return false;
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.adapter_item_search_result, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.adapter_item_search_result, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultItemBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of an adapter_item_search_result tree.
        return (SearchResultItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_search_result);
    }
}
