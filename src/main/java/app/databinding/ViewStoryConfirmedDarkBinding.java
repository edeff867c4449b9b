/*
 * Typed holder for the view_story_confirmed_dark layout, which exposes no views and reserves no
 * observable slots; bind and inflate are its only members besides the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class ViewStoryConfirmedDarkBinding extends ViewDataBinding {

    /**
     * Passes only the root, with zero observable slots, so the binding carries no state of its
     * own.
     */
    public ViewStoryConfirmedDarkBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Wraps an existing view_story_confirmed_dark tree.
     */
    public static ViewStoryConfirmedDarkBinding bind(View root) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewStoryConfirmedDarkBinding) ViewDataBinding.bind(null, root, R.layout.view_story_confirmed_dark);
    }

    /**
     * Inflates view_story_confirmed_dark into parent when attachToParent is true and returns its
     * binding.
     */
    public static ViewStoryConfirmedDarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewStoryConfirmedDarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_story_confirmed_dark, parent, attachToParent, null);
    }
}
