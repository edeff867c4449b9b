/*
 * Abstract data binding for the adapter_item_language layout, holding its root, an ImageView and a
 * TextView. It has no variables or observed fields. Its static factories either inflate the layout
 * or bind an already inflated view. All three hand the work to ViewDataBinding with
 * DataBindingUtil's default component, so the concrete binding class for that layout is what they
 * return.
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
 * Language row: the language name and the check mark of the chosen one.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView languageText;


    protected ItemLanguageBinding(View _root, ImageView selectedIcon, TextView languageText, Object _bindingComponent) {
        // A local field count of 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        // Keeps the root in a public final field, next to the two child views.
        this.rootView = _root;
        this.selectedIcon = selectedIcon;
        this.languageText = languageText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates adapter_item_language and binds it in one call. With attachToRoot true, root is
        // the parent it is added to.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.adapter_item_language, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above with no parent and no attaching, so the view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.adapter_item_language, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemLanguageBinding bind(@NonNull View view) {
        // Binds a view already inflated from adapter_item_language and casts the result to this
        // base type.
        return (ItemLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_language);
    }
}
