/*
 * Declares the shared shape of the activity_language binding: the title TextView and the
 * RecyclerView are public final fields, filled by whatever subclass the runtime builds. The static
 * inflate and bind methods ask the data binding runtime for that subclass, so callers get a
 * concrete instance through this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaranix.miko.engage.android.R;

/**
 * Language screen: the title and the list of languages.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Subclasses pass in the views they looked up, and the base ViewDataBinding gets the
     * component, the root and the count of observed local fields.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding built for a view inflated from activity_language.
     */
    public static ActivityLanguageBinding bind(@NonNull View view) {
        return (ActivityLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_language);
    }
}
