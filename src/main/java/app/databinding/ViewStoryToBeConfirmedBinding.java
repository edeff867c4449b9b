/*
 * Wraps the view_story_to_be_confirmed layout without exposing any child views, so callers work
 * through its root view. That root comes from inflate for a new layout or from bind for an
 * inflated one, each going through ViewDataBinding and a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.miko.engage.android.R;

public abstract class ViewStoryToBeConfirmedBinding extends ViewDataBinding {

    public ViewStoryToBeConfirmedBinding(Object _bindingComponent, View _root) {
        // Only the component and root are kept; the 0 means no fields are observed.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ViewStoryToBeConfirmedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewStoryToBeConfirmedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_story_to_be_confirmed, root, attachToRoot, null);
    }

    @NonNull
    public static ViewStoryToBeConfirmedBinding bind(@NonNull View view) {
        // The cast fails if the view's layout maps to a different binding class.
        return (ViewStoryToBeConfirmedBinding) ViewDataBinding.bind(null, view, R.layout.view_story_to_be_confirmed);
    }

    /**
     * The layout has no variables that can be set from outside.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
