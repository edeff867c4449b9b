package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.miko.engage.android.R;

/**
 * Binding for view_story_confirmed_dark. It declares no view fields or variables, so only the root
 * view is held here.
 */
public abstract class ViewStoryConfirmedDarkBinding extends i_2 {

    public ViewStoryConfirmedDarkBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    /**
     * Whatever i_2.Q returns is cast to this type, so a result of another binding class throws
     * ClassCastException here.
     */
    public static ViewStoryConfirmedDarkBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ViewStoryConfirmedDarkBinding) i_2.Q(R.layout.view_story_confirmed_dark, root, null);
    }

    /**
     * The parent and attachToParent are passed through unchanged, together with this file's layout
     * id.
     */
    public static ViewStoryConfirmedDarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ViewStoryConfirmedDarkBinding) i_2.V(inflater, R.layout.view_story_confirmed_dark, parent, attachToParent, null);
    }
}
