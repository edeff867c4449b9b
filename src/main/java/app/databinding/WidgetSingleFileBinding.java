/*
 * Holds the views of a single file widget item: a root layout, title, name, size and date text,
 * and a thumbnail image, plus a LiveData view model field. Instances come from inflate or bind on
 * the single file widget layout, both without a binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class WidgetSingleFileBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this one is not final and is not set by the constructor, so it stays
     * null until assigned.
     */
    public androidx.lifecycle.LiveData viewModel;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView sizeView;
    public final MaterialTextView dateView;
    public final AppCompatImageView thumbnailView;
    public final MaterialTextView nameView;

    public WidgetSingleFileBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, MaterialTextView titleView, MaterialTextView sizeView,
        MaterialTextView dateView, AppCompatImageView thumbnailView, MaterialTextView nameView) {
        // The 1 reserves one observable field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.dateView = dateView;
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
    }

    public static WidgetSingleFileBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper; the value itself is not used.
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (WidgetSingleFileBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.adapter_item_widget_single_file, root, attachToRoot, null);
    }

    public static WidgetSingleFileBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used.
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The returned binding is cast to this type, so the view must come from the single file
        // widget layout.
        return (WidgetSingleFileBinding) ViewDataBinding.bind(null, view,
            R.layout.adapter_item_widget_single_file);
    }
}
