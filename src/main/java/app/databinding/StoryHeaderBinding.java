/*
 * Abstract binding for the view_story_header layout that exposes no views or variables of its own.
 * Its static inflate and bind methods let the data binding library's default component create the
 * concrete binding for that layout. The subclass passes in its own observable field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.miko.engage.android.R;

/**
 * Header of a story.
 */
public abstract class StoryHeaderBinding extends ViewDataBinding {

    protected StoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known here, so each one is refused.
        return false;
    }

    @NonNull
    public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StoryHeaderBinding>inflateInternal(inflater, R.layout.view_story_header, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<StoryHeaderBinding>inflateInternal(inflater, R.layout.view_story_header, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static StoryHeaderBinding bind(@NonNull View view) {
        // Works only on the root of a view_story_header tree; for any other view the cast does not
        // hold.
        return (StoryHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_story_header);
    }
}
