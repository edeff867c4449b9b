/*
 * Declares the view fields for the file-details activity layout and two static ways to get a
 * binding for it. inflate builds the hierarchy from R.layout.activity_file_details, while bind
 * attaches to a view that already exists. Both pass a null binding component and cast what the
 * library returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.miko.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FileDetailsActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout container;
    public final NestedScrollView scrollView;

    /**
     * Parameters come as scrollView, container, appBar, unlike the field order; the 0 tells
     * ViewDataBinding there are no observed local fields.
     */
    public FileDetailsActivityBinding(Object _bindingComponent, View _root, NestedScrollView scrollView,
        FrameLayout container, AppBarLayout appBar) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.container = container;
        this.scrollView = scrollView;
    }
    public static FileDetailsActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // reads the shared binding mapper; the value itself is not used
        Object mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated views are added to root, as with
        // LayoutInflater; a binding of another type fails the cast with ClassCastException.
        return (FileDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_details, root, attachToRoot, null);
    }
    public static FileDetailsActivityBinding bind(View view) {
        // reads the shared binding mapper; the value itself is not used
        Object mapper = DataBindingUtil.getDefaultComponent();
        return (FileDetailsActivityBinding) ViewDataBinding.bind(null, view, R.layout.activity_file_details);
    }
}
