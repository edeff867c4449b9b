/*
 * Abstract base for a data-bound layout with no variables. It passes the component, root and local
 * field count up to ViewDataBinding and rejects every variable id.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Wiki article shared in the timeline.
 */
public abstract class ViewTimelineSharedWikiBinding extends ViewDataBinding {

    /**
     * Subclasses choose the field count; ViewTimelineSharedWikiBinding2 passes 0.
     */
    protected ViewTimelineSharedWikiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
