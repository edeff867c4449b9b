/*
 * Gives typed access to the icon view and label view of the burger menu item layout. Instances
 * come from inflate, which inflates that layout, or from bind, which wraps a view already inflated
 * from it. Both go through ViewDataBinding with no binding component and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class BurgerMenuItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;

    public BurgerMenuItemBinding(View _root, ImageView iconView, TextView labelView,
        Object _bindingComponent) {
        // The final 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static BurgerMenuItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper; the value itself is not used.
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (BurgerMenuItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.burger_menu_item_view_content, root, attachToRoot, null);
    }

    public static BurgerMenuItemBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used.
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view must have been inflated from the same layout for the cast to hold.
        return (BurgerMenuItemBinding) ViewDataBinding.bind(null, view,
            R.layout.burger_menu_item_view_content);
    }
}
