/*
 * Abstract binding that wraps one included ViewTimelineSharedWikiBinding supplied by the subclass.
 * It declares no variables of its own.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Detail body of a shared wiki post: the shared wiki include.
 */
public abstract class TimelineSharedWikiBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewTimelineSharedWikiBinding sharedWiki;


    protected TimelineSharedWikiBindingBase(Object _bindingComponent, View _root, ViewTimelineSharedWikiBinding sharedWiki) {
        // Reserves one local field slot in ViewDataBinding, where the other bases in this package
        // pass zero.
        super(_bindingComponent, _root, 1);
        this.sharedWiki = sharedWiki;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are declared, so each one is refused.
        return false;
    }
}
